// Stand-in for the audio renderer's event dispatcher.
package androidx.media3.exoplayer.audio;

import android.os.Handler;
import java.util.function.Consumer;

public class F_2 {
    public Handler a;
    public Consumer<o_2> b;
}
