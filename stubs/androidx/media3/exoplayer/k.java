// Stand-in for media3's player error.
package androidx.media3.exoplayer;

public class k extends Exception {
    public final int type;
    public final int errorCode;

    public k(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
