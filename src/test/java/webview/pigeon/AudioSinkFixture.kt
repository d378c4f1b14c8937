/*
 * Events go from PigeonHandler.invoke through the sink's listener, renderer and dispatcher into
 * the main looper's queue. Running that queue hands each event to events, and deliver does both
 * steps for one kind.
 */
package webview.pigeon

import android.media.AudioFormat
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.media3.exoplayer.audio.C_2
import androidx.media3.exoplayer.audio.D_2
import androidx.media3.exoplayer.audio.F_2
import androidx.media3.exoplayer.audio.G_2
import androidx.media3.exoplayer.audio.H_2
import androidx.media3.exoplayer.audio.J_2
import androidx.media3.exoplayer.audio.n_2
import androidx.media3.exoplayer.audio.o_2
import java.util.function.Consumer
import org.robolectric.Shadows.shadowOf

/**
 * An audio sink wired as the player wires it: 1000 bytes buffered in frames of 4 at 8000 Hz, fed 5
 * ms ago, with a listener whose renderer's dispatcher posts to the main looper.
 */
class AudioSinkFixture {
    val events = ArrayList<o_2>()
    val dispatcher = F_2().apply {
        a = Handler(Looper.getMainLooper())
        b = Consumer { events.add(it) }
    }
    val renderer = J_2().apply { T0 = dispatcher }
    val listener = G_2().apply { b = renderer }
    val config = D_2().apply {
        a = AudioFormat.Builder().setSampleRate(8000).build()
        b = 4
        // 1000 bytes are 250 frames of 4, which at 8000 Hz last 31250 µs, the 31 ms the tests
        // expect.
        e = n_2().apply { f = 1000 }
    }
    val sink = H_2().apply {
        n = listener
        p = config
        t = config
        W = SystemClock.elapsedRealtime() - 5
    }
    val callback = C_2().apply {
        a = config
        b = sink
        // Makes this the sink's current callback; the tests expect a C_2 other than sink.j to get
        // no audio events.
        sink.j = this
    }

    /** Runs invoke of the given kind as the sink would, then the events that its handler delivers. */
    fun deliver(kind: Int, p0: Any = callback): List<o_2> {
        events.clear()
        PigeonHandler(kind).invoke(p0)
        // Runs what the handler queued on the main looper, so those events are in the list when it
        // is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return events
    }
}
