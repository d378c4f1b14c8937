// Stand-in for media3's audio renderer.
package androidx.media3.exoplayer.audio;

public class J_2 extends androidx.media3.exoplayer.a_2 {
    public F_2 T0;
    public androidx.media3.exoplayer.E T;
}
