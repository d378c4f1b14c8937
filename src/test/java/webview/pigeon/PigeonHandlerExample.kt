/*
 * Prints each outcome instead of asserting it, and PigeonHandlerTest asserts the same calls. The
 * audio calls share one AudioSinkFixture, so its sink and renderer carry over from call to call,
 * and O and T set for kind 19 still hold for kind 20.
 */
package webview.pigeon

import android.view.View
import android.webkit.WebViewClient
import androidx.media3.exoplayer.E
import androidx.media3.exoplayer.audio.H_2
import com.google.android.gms.tasks.Tasks
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * One call of each job of PigeonHandler, doing its hosts' part on made-up input:
 * `mvn -q test -Dtest=PigeonHandlerExample`.
 */
@RunWith(RobolectricTestRunner::class)
class PigeonHandlerExample {
    /**
     * Success replies have one entry and errors three, so take(2) shows an error's class name and
     * the entry after it.
     */
    private fun send(kind: Int, message: Any?) =
        PigeonHandler(kind).t(message, e0.n_2 { println("t kind $kind answers ${(it as List<*>).take(2)}") })

    @Test
    fun run() {
        val onPageFinished = PigeonHandler({ result: Result<Unit> -> println("g kind 3 reports $result") }, 3)
        // One entry is a success, three entries make an ApiError, and a null reply reports a
        // channel-error.
        onPageFinished.g(listOf(null))
        onPageFinished.g(listOf("code", "message", null))
        onPageFinished.g(null)

        send(9, listOf(ConfigurableWebViewClient(), true))
        send(9, listOf(WebViewClient(), true))
        send(10, listOf("https://example.org/a"))
        send(11, null)

        PigeonHandler(15).invoke(q0.I_2 { println("invoke 15: player error ${it.errorCode}: ${it.cause!!.message}") })

        val audio = AudioSinkFixture()
        val underrun = audio.deliver(18).single()
        println("invoke 18: underrun of ${underrun.bufferSize} bytes, ${underrun.bufferMs} ms, fed ${underrun.sinceFeedMs} ms ago")
        // Kind 17 takes one off c0, so adding one first leaves the printed count where it started.
        H_2.c0.incrementAndGet() // a release starts, as the sink counts it
        println("invoke 17: released track ${audio.deliver(17).single().released}, ${H_2.c0.get()} releases pending")
        audio.renderer.T = E { println("invoke 19: renderer woken") }
        // The tests expect kind 19 to wake the renderer only with O set and only for the fixture's
        // own callback.
        audio.sink.O = true
        audio.deliver(19)
        audio.deliver(20)
        println("invoke 20: N = ${audio.sink.N}")

        val task = Tasks.forResult<Any?>("result")
        // Kind 28 answers the task itself, and kind 0 answers its result.
        println("then kind 28: ${PigeonHandler(28).then(task)}; then kind 0: ${PigeonHandler(0).then(task)}")
        PigeonHandler(0).onSuccess(Z5.f_2 { println("onSuccess called b") })

        val handler = PigeonHandler(0)
        println("e: ${handler.e().toList()}")
        println("apply: ${(handler.apply(androidx.media3.common.util.B_2()) as v0.d_2).a}")
        println("a: ${handler.a(View(RuntimeEnvironment.getApplication()))}")
        println("b: ${handler.b(J.j0_2())}")
    }
}
