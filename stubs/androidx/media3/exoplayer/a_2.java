// Stand-in for a media3 renderer.
package androidx.media3.exoplayer;

public class a_2 {
    public final Object a = new Object();
    public M0.q_2 C;
}
