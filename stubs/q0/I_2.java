// Stand-in for the media player's listener.
package q0;

public interface I_2 {
    void c(androidx.media3.exoplayer.k error);
}
