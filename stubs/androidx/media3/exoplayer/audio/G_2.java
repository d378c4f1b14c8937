// Stand-in for the audio sink's listener.
package androidx.media3.exoplayer.audio;

public class G_2 {
    public androidx.media3.exoplayer.a_2 b;
}
