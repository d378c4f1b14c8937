// Stand-in for an audio buffer.
package androidx.media3.exoplayer.audio;

public class n_2 {
    public int f;
}
