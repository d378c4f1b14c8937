// Stand-in for an audio sink's configuration.
package androidx.media3.exoplayer.audio;

import android.media.AudioFormat;

public class D_2 {
    public AudioFormat a;
    public int b;
    public Object e;
}
