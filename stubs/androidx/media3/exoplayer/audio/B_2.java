// Stand-in for the audio sink's capabilities callback.
package androidx.media3.exoplayer.audio;

public class B_2 {
    public H_2 a;
}
