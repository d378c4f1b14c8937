/*
 * Each test builds a PigeonHandler of one kind and hands it made-up replies, messages, listeners,
 * sink objects or tasks. It then asserts on what comes back through a reply callback, a listener
 * or AudioSinkFixture's event list. The released-track test also reads H_2.c0, a static count
 * shared by every test in the JVM.
 */
package webview.pigeon

import J.j0_2
import android.view.View
import android.webkit.WebViewClient
import androidx.media3.common.util.B_2
import androidx.media3.exoplayer.E
import androidx.media3.exoplayer.audio.C_2
import androidx.media3.exoplayer.audio.H_2
import androidx.media3.exoplayer.k
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PigeonHandlerTest {
    /**
     * Expects t to reply before it returns; a later reply or no reply would leave answer null and
     * fail the cast.
     */
    private fun reply(kind: Int, message: Any?): List<*> {
        var answer: Any? = null
        PigeonHandler(kind).t(message, e0.n_2 { answer = it })
        return answer as List<*>
    }

    // Flutter channels (g, t)

    @Test
    fun gHandsEachReplyToTheCallbackOnEveryChannel() {
        for (kind in 0..9) {
            val results = ArrayList<Result<Unit>>()
            val handler = PigeonHandler({ result: Result<Unit> -> results += result }, kind)
            // One entry is a success whatever it holds, three entries make an ApiError of code,
            // message and details, and null becomes a channel-error.
            handler.g(listOf("x"))
            handler.g(listOf("code", "message", null))
            handler.g(null)
            assertEquals(listOf(true, false, false), results.map { it.isSuccess })
            val error = results[1].exceptionOrNull() as ApiError
            assertEquals(listOf("code", "message", null), listOf(error.code, error.errorMessage, error.details))
            val channelError = results[2].exceptionOrNull() as ApiError
            assertEquals("channel-error", channelError.code)
            assertTrue(channelError.errorMessage!!.startsWith("Unable to establish connection on channel"))
        }
    }

    @Test
    fun gRejectsMalformedErrorReplies() {
        val handler = PigeonHandler({ _: Result<Unit> -> }, 6)
        assertThrows(IndexOutOfBoundsException::class.java) { handler.g(listOf("code", "message")) }
        assertThrows(ClassCastException::class.java) { handler.g(listOf(1, "message", null)) }
    }

    @Suppress("DEPRECATION")
    @Test
    fun tKind9SetsTheOverrideValueOfAConfigurableClientOnly() {
        val client = ConfigurableWebViewClient()
        assertEquals(listOf(null), reply(9, listOf(client, true)))
        assertTrue(client.shouldOverrideUrlLoading(null, "https://example.org"))
        // A plain WebViewClient has no such flag, so kind 9 answers with a three-entry error reply
        // naming IllegalStateException rather than throwing.
        val error = reply(9, listOf(WebViewClient(), true))
        assertEquals(3, error.size)
        assertEquals("IllegalStateException", error[0])
    }

    @Test
    fun tKind10AnswersTheSchemeOrAnError() {
        assertEquals(listOf("https"), reply(10, listOf("https://example.org/a")))
        // A space is illegal in a URI scheme, so this string fails to parse and comes back as a
        // URISyntaxException error reply.
        val error = reply(10, listOf("ht tp://x"))
        assertEquals(3, error.size)
        assertEquals("URISyntaxException", error[0])
    }

    @Test
    fun tOtherKindAnswersTrueOnApi28AndLater() {
        assertEquals(listOf(true), reply(11, null))
    }

    // Player and audio sink (invoke)

    @Test
    fun invokeKind15ReportsTheReleaseTimeoutAndKind16CallsNothing() {
        val errors = ArrayList<k>()
        val listener = q0.I_2 { errors.add(it) }
        PigeonHandler(15).invoke(listener)
        // The same listener goes to both kinds, so a single error shows that kind 16 leaves it
        // uncalled.
        PigeonHandler(16).invoke(listener)
        val error = errors.single()
        assertEquals(2, error.type)
        assertEquals(1003, error.errorCode)
        assertEquals("Player release timed out.", error.cause!!.message)
    }

    @Test
    fun invokeKind17CountsAndPostsTheReleasedTrack() {
        val fixture = AudioSinkFixture()
        fixture.sink.n = null
        // c0 is static and shared by all tests, so it is compared with its value just before the
        // call; it drops by one even with no listener.
        val pending = H_2.c0.get()
        assertTrue(fixture.deliver(17).isEmpty())
        assertEquals(pending - 1, H_2.c0.get())
        fixture.sink.n = fixture.listener
        assertNotNull(fixture.deliver(17).single().released)
        fixture.dispatcher.a = null
        assertTrue(fixture.deliver(17).isEmpty())
    }

    @Test
    fun invokeKind18ReportsAnUnderrunOfTheCurrentCallback() {
        val fixture = AudioSinkFixture()
        val event = fixture.deliver(18).single()
        // 31 ms is the buffer's play time at the fixture's rate and frame size, and 5 ms is the
        // age of W.
        assertEquals(listOf(1000L, 31L, 5L), listOf(event.bufferSize.toLong(), event.bufferMs, event.sinceFeedMs))
        // With a frame size of -1 no duration is expected, so bufferMs comes back as
        // Long.MIN_VALUE + 1, not a count of ms.
        fixture.config.b = -1
        assertEquals(Long.MIN_VALUE + 1, fixture.deliver(18).single().bufferMs)
        // A C_2 that is not sink.j gets no event, even though it points at the same sink.
        assertTrue(fixture.deliver(18, C_2().apply { b = fixture.sink }).isEmpty())
    }

    @Test
    fun invokeKinds19And20WakeAndMarkForTheCurrentCallbackOnly() {
        val fixture = AudioSinkFixture()
        fixture.deliver(19)
        var wakeups = 0
        fixture.renderer.T = E { wakeups++ }
        fixture.deliver(19)
        // O is still false here, so kind 19 must not wake the renderer.
        assertEquals(0, wakeups)
        fixture.sink.O = true
        val replaced = C_2().apply { b = fixture.sink }
        // A replaced callback that points at the same sink must neither wake the renderer nor set
        // N.
        fixture.deliver(19, replaced)
        fixture.deliver(20, replaced)
        assertEquals(0, wakeups)
        assertFalse(fixture.sink.N)
        fixture.deliver(19)
        fixture.deliver(20)
        assertEquals(1, wakeups)
        assertTrue(fixture.sink.N)
    }

    @Test
    fun invokeOtherKindReadsTheCapabilitiesListener() {
        val fixture = AudioSinkFixture()
        val capabilities = androidx.media3.exoplayer.audio.B_2().apply { a = fixture.sink }
        fixture.deliver(21, capabilities)
        // Kind 21 passes while the renderer's C is unset, but a fresh q_2 there is expected to
        // raise a NullPointerException.
        fixture.renderer.C = M0.q_2()
        assertThrows(NullPointerException::class.java) { fixture.deliver(21, capabilities) }
    }

    // Tasks (then, onSuccess)

    @Test
    fun thenContinuesTheTaskAndOnSuccessCallsB() {
        val task = Tasks.forResult<Any?>("x")
        assertSame(task, PigeonHandler(28).then(task))
        assertEquals("x", PigeonHandler(0).then(task))
        var calls = 0
        PigeonHandler(0).onSuccess(Z5.f_2 { calls++ })
        assertEquals(1, calls)
    }

    // Small callbacks (a, apply, b, e)

    @Test
    fun smallCallbacks() {
        val context = RuntimeEnvironment.getApplication()
        // Being focusable in touch mode also makes the view focusable, so requestFocus can take
        // focus even in touch mode.
        val focused = View(context).apply {
            isFocusableInTouchMode = true
            requestFocus()
        }
        val handler = PigeonHandler(0)
        assertTrue(handler.a(focused))
        assertFalse(handler.a(View(context)))
        assertThrows(NullPointerException::class.java) { handler.a(null) }
        val data = B_2()
        assertSame(data, (handler.apply(data) as v0.d_2).a)
        val value = j0_2()
        assertSame(value, handler.b(value))
        assertTrue(handler.e().single() is X0.b_2)
    }
}
