// Stand-in for a callback of media3's audio sink.
package androidx.media3.exoplayer.audio;

public class C_2 {
    public D_2 a;
    public H_2 b;
}
