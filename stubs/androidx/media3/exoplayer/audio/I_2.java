// Stand-in for the event of a released audio track.
package androidx.media3.exoplayer.audio;

public class I_2 {
}
