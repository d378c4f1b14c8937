// Stand-in for media3's renderer wakeup.
package androidx.media3.exoplayer;

public interface E {
    void a();
}
