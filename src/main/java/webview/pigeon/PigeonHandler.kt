/*
 * Routes callbacks from several unrelated callers to code picked by the kind value fixed at
 * construction. g decodes a reply from a Flutter pigeon channel for one WebViewClient callback
 * into a Result for resultCallback, and t decodes an incoming channel message, runs it and answers
 * through the supplied reply with a success or error list. invoke drives audio sink and player
 * events, then delegates to FcmBroadcastProcessor, and the other overrides are one-line adapters.
 * resultCallback and kind are the only state, and neither changes after construction. g needs a
 * non-null resultCallback that is a function taking Result<Unit>, so it must not be called on an
 * instance built with the one-argument constructor.
 */
package webview.pigeon

import J.j0_2

import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.webkit.WebViewClient

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FcmBroadcastProcessor

/**
 * kind picks the branch in each method: g uses 0 to 7 with a fallback for any other value, invoke
 * uses 15 to 20 with a fallback, then uses 28 with a fallback, and t uses 9 and 10 with a
 * fallback, so one instance is only meaningful for the method family its kind belongs to.
 */
class PigeonHandler(private val resultCallback: Any?, @JvmField val kind: Int) :
    q5.c_2,
    J.q_2,
    X5.c_2,
    androidx.media3.common.util.j_2,
    R0.s_2,
    U2.g_2,
    q5.b_2,
    OnSuccessListener<Any?>,
    Continuation<Any?, Any?> {

    /**
     * Passes null for resultCallback.
     */
    constructor(kind: Int) : this(null, kind)

    /**
     * The !! throws NullPointerException for a null view instead of returning false.
     */
    override fun a(view: View?): Boolean = view!!.hasFocus()

    /**
     * Any value that is not an androidx.media3.common.util.B_2 fails the cast with
     * ClassCastException before v0.d_2 is reached.
     */
    override fun apply(value: Any?): Any =
        v0.d_2(value as androidx.media3.common.util.B_2)

    /**
     * Returns its argument unchanged, null included.
     */
    override fun b(value: j0_2?): j0_2? = value

    /**
     * Builds a new one-element array on every call, so callers never share the array.
     */
    override fun e(): Array<R0.p_2> =
        arrayOf(X0.b_2())

    // A reply with more than one element carries an error (code, message, details).
    override fun g(msg: Any?) {
        // resultCallback is the caller's callback, told of the success or failure of each reply.
        @Suppress("UNCHECKED_CAST")
        val callback = resultCallback as (Result<Unit>) -> Unit
        // Every branch decodes the reply the same way and differs only in the channel name placed
        // in the channel-error message; for example kind 6 names onReceivedSslError, and any kind
        // outside 0 to 7 names doUpdateVisitedHistory.
        when (kind) {
            6 -> {
                if (msg is List<*>) {
                    // A list of zero or one element is reported as success. Any non-list reply,
                    // null included, is reported as a channel error.
                    if (msg.size > 1) {
                        // For a reply ["code", "msg", null] the callback gets
                        // failure(ApiError("code", "msg", null)); elements 0 and 1 must be strings
                        // and element 2 a string or null, or the cast throws out of g instead of
                        // reaching the callback.
                        val errorCode: String = msg.get(0) as String
                        val errorMessage: String = msg.get(1) as String
                        val errorDetails: String? = msg.get(2) as String?
                        callback(Result.failure(ApiError(errorCode, errorMessage, errorDetails)))
                    } else {
                        // For example an empty list or [null] lands here and is reported as
                        // success.
                        callback(Result.success(Unit))
                    }
                } else {
                    // The failure carries the code "channel-error" and a message naming this
                    // branch's channel, built through C3.d_2.q.
                    callback(Result.failure(C3.d_2.q(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError'.",
                        ""
                    )))
                }
                // Each branch ends after exactly one callback call.
                return
            }

            // kind 5 uses the same decoding; its channel-error message names onFormResubmission.
            5 -> {
                if (msg is List<*>) {
                    if (msg.size > 1) {
                        val errorCode: String = msg.get(0) as String
                        val errorMessage: String = msg.get(1) as String
                        val errorDetails: String? = msg.get(2) as String?
                        callback(Result.failure(ApiError(errorCode, errorMessage, errorDetails)))
                    } else {
                        callback(Result.success(Unit))
                    }
                } else {
                    callback(Result.failure(C3.d_2.q(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission'.",
                        ""
                    )))
                }
                return
            }

            // kind 1 names onPageCommitVisible in its channel-error message.
            1 -> {
                if (msg is List<*>) {
                    if (msg.size > 1) {
                        val errorCode: String = msg.get(0) as String
                        val errorMessage: String = msg.get(1) as String
                        val errorDetails: String? = msg.get(2) as String?
                        callback(Result.failure(ApiError(errorCode, errorMessage, errorDetails)))
                    } else {
                        callback(Result.success(Unit))
                    }
                } else {
                    callback(Result.failure(C3.d_2.q(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onPageCommitVisible'.",
                        ""
                    )))
                }
                return
            }

            // kind 7 names onScaleChanged in its channel-error message.
            7 -> {
                if (msg is List<*>) {
                    if (msg.size > 1) {
                        val errorCode: String = msg.get(0) as String
                        val errorMessage: String = msg.get(1) as String
                        val errorDetails: String? = msg.get(2) as String?
                        callback(Result.failure(ApiError(errorCode, errorMessage, errorDetails)))
                    } else {
                        callback(Result.success(Unit))
                    }
                } else {
                    callback(Result.failure(C3.d_2.q(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onScaleChanged'.",
                        ""
                    )))
                }
                return
            }

            // kind 0 names requestLoading in its channel-error message.
            0 -> {
                if (msg is List<*>) {
                    if (msg.size > 1) {
                        val errorCode: String = msg.get(0) as String
                        val errorMessage: String = msg.get(1) as String
                        val errorDetails: String? = msg.get(2) as String?
                        callback(Result.failure(ApiError(errorCode, errorMessage, errorDetails)))
                    } else {
                        callback(Result.success(Unit))
                    }
                } else {
                    callback(Result.failure(C3.d_2.q(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading'.",
                        ""
                    )))
                }
                return
            }

            // kind 3 names onPageFinished in its channel-error message.
            3 -> {
                if (msg is List<*>) {
                    if (msg.size > 1) {
                        val errorCode: String = msg.get(0) as String
                        val errorMessage: String = msg.get(1) as String
                        val errorDetails: String? = msg.get(2) as String?
                        callback(Result.failure(ApiError(errorCode, errorMessage, errorDetails)))
                    } else {
                        callback(Result.success(Unit))
                    }
                } else {
                    callback(Result.failure(C3.d_2.q(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onPageFinished'.",
                        ""
                    )))
                }
                return
            }

            // kind 2 names onReceivedRequestError in its channel-error message.
            2 -> {
                if (msg is List<*>) {
                    if (msg.size > 1) {
                        val errorCode: String = msg.get(0) as String
                        val errorMessage: String = msg.get(1) as String
                        val errorDetails: String? = msg.get(2) as String?
                        callback(Result.failure(ApiError(errorCode, errorMessage, errorDetails)))
                    } else {
                        callback(Result.success(Unit))
                    }
                } else {
                    callback(Result.failure(C3.d_2.q(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError'.",
                        ""
                    )))
                }
                return
            }

            // kind 4 names onReceivedHttpAuthRequest in its channel-error message.
            4 -> {
                if (msg is List<*>) {
                    if (msg.size > 1) {
                        val errorCode: String = msg.get(0) as String
                        val errorMessage: String = msg.get(1) as String
                        val errorDetails: String? = msg.get(2) as String?
                        callback(Result.failure(ApiError(errorCode, errorMessage, errorDetails)))
                    } else {
                        callback(Result.success(Unit))
                    }
                } else {
                    callback(Result.failure(C3.d_2.q(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpAuthRequest'.",
                        ""
                    )))
                }
                return
            }

            else -> {
                if (msg is List<*>) {
                    if (msg.size > 1) {
                        val errorCode: String = msg.get(0) as String
                        val errorMessage: String = msg.get(1) as String
                        val errorDetails: String? = msg.get(2) as String?
                        callback(Result.failure(ApiError(errorCode, errorMessage, errorDetails)))
                    } else {
                        callback(Result.success(Unit))
                    }
                } else {
                    callback(Result.failure(C3.d_2.q(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.doUpdateVisitedHistory'.",
                        ""
                    )))
                }
                return
            }
        }
    }

    override fun invoke(p0: Any?) {
        // p0 must match the type each branch casts to, or a ClassCastException is thrown before
        // any work is done.
        when (kind) {
            15 -> {
                // kind 15 builds a G6.x_2 with a timeout message and hands the listener the value
                // androidx.media3.exoplayer.k makes from 2, that cause and 1003.
                val listener = p0 as q0.I_2
                val cause = G6.x_2("Player release timed out.")
                listener.c(androidx.media3.exoplayer.k(2, cause, 1003))
                return
            }

            16 -> {
                (p0 as q0.I_2).javaClass
                return
            }

            17 -> {
                val callback = p0 as androidx.media3.exoplayer.audio.C_2
                // The shared counter on H_2.c0 drops by one on every call of this branch, even
                // when no listener is set and nothing is posted.
                androidx.media3.exoplayer.audio.H_2.c0.getAndDecrement()
                val listener = callback.b.n
                if (listener != null) {
                    callback.a.a
                    val event = androidx.media3.exoplayer.audio.I_2()
                    val dispatcher = (listener.b as androidx.media3.exoplayer.audio.J_2).T0
                    val handler: Handler? = dispatcher.a
                    if (handler != null) {
                        // The event is posted to the dispatcher's handler rather than delivered
                        // inline; with no handler it is dropped.
                        handler.post(androidx.media3.exoplayer.audio.o_2(dispatcher, event, 0))
                    }
                }
                return
            }

            18 -> {
                val callback = p0 as androidx.media3.exoplayer.audio.C_2
                val audioSink = callback.b
                // Callbacks other than the sink's current j are ignored, as is any call made while
                // the sink has no listener n.
                if (callback == audioSink.j && audioSink.n != null) {
                    val config = audioSink.p
                    val frameSize = config.b
                    val duration: Long
                    if (frameSize != -1) {
                        // Frames are found by integer division of the buffer value f by frameSize,
                        // e.g. f = 4096 and frameSize = 4 give 1024 frames, which I_2.S then
                        // combines with the track's sample rate.
                        val frames: Long = ((config.e as androidx.media3.exoplayer.audio.n_2).f / frameSize).toLong()
                        val track = audioSink.t
                        duration = androidx.media3.common.util.I_2.S(track.a.sampleRate, frames)
                    } else {
                        // When frameSize is -1 no frame count can be made, so this fixed constant
                        // is used as the duration instead.
                        duration = -9223372036854775807L
                    }
                    // elapsed is measured from audioSink.W on the elapsedRealtime clock, which
                    // counts milliseconds since boot, so W must come from the same clock.
                    val elapsed: Long = SystemClock.elapsedRealtime() - audioSink.W
                    val listener = audioSink.n
                    val bufferSize = (audioSink.p.e as androidx.media3.exoplayer.audio.n_2).f
                    // The duration goes through I_2.Z before posting, so the handler receives the
                    // converted value, not the raw one from I_2.S.
                    val durationMs = androidx.media3.common.util.I_2.Z(duration)
                    val dispatcher = (listener.b as androidx.media3.exoplayer.audio.J_2).T0
                    val handler: Handler? = dispatcher.a
                    if (handler != null) {
                        // bufferSize, durationMs and elapsed are posted together; with no handler
                        // on the dispatcher nothing is sent.
                        handler.post(androidx.media3.exoplayer.audio.o_2(dispatcher, bufferSize, durationMs, elapsed))
                    }
                }
                return
            }

            19 -> {
                val callback = p0 as androidx.media3.exoplayer.audio.C_2
                val audioSink = callback.b
                if (callback == audioSink.j) {
                    val listener = audioSink.n
                    // The wakeup needs both a listener and the sink's O flag set, and is skipped
                    // when the renderer's T is null.
                    if (listener != null && audioSink.O) {
                        val wakeup: androidx.media3.exoplayer.E? = (listener.b as androidx.media3.exoplayer.audio.J_2).T
                        if (wakeup != null) {
                            wakeup.a()
                        }
                    }
                }
                return
            }

            20 -> {
                val callback = p0 as androidx.media3.exoplayer.audio.C_2
                val audioSink = callback.b
                if (callback == audioSink.j) {
                    // Only the current callback may set N; other callbacks leave it untouched.
                    audioSink.N = true
                }
                return
            }

            else -> {
                val listener = (p0 as androidx.media3.exoplayer.audio.B_2).a.n
                if (listener != null) {
                    val renderer: androidx.media3.exoplayer.a_2 = listener.b as androidx.media3.exoplayer.audio.J_2
                    // renderer.C is read while holding renderer.a, and that lock is released
                    // before rendererListener.c is taken, so the two locks are never held
                    // together.
                    val rendererListener: M0.q_2? = synchronized(renderer.a) {
                        renderer.C
                    }
                    if (rendererListener != null) {
                        synchronized(rendererListener.c) {
                            rendererListener.f.javaClass
                        }
                    }
                }
                return
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // kind 28 goes through FcmBroadcastProcessor.d and every other kind through
            // FcmBroadcastProcessor.c, both taking the finished task.
            28 -> return FcmBroadcastProcessor.d(task)
            else -> return FcmBroadcastProcessor.c(task)
        }
    }

    /**
     * The result must be a Z5.f_2; any other value, null included, fails the cast before b runs.
     */
    override fun onSuccess(result: Any?) {
        (result as Z5.f_2).b()
    }

    override fun t(msg: Any?, reply: e0.n_2) {
        // kind 9 and 10 decode a list message and send a success or error list; any other kind
        // ignores msg and answers with the platform check.
        when (kind) {
            9 -> {
                val list: List<Any?> = msg as List<Any?>
                // The message must be [WebViewClient, Boolean]; these casts sit outside the try,
                // so a malformed message throws out of t and no reply is sent.
                val webViewClientArg: WebViewClient = list.get(0) as WebViewClient
                val returnValueArg: Boolean = list.get(1) as Boolean
                var wrapped: List<Any?>
                try {
                    // Only a ConfigurableWebViewClient holds the override flag, and any other
                    // client leads to an IllegalStateException that the catch below turns into an
                    // error reply.
                    if (webViewClientArg is ConfigurableWebViewClient) {
                        webViewClientArg.returnValueForShouldOverrideUrlLoading = returnValueArg
                        // On success the reply is a.a_2.C applied to null, since setting the flag
                        // yields no value.
                        wrapped = a.a_2.C(null)
                    } else {
                        throw IllegalStateException("This WebViewClient doesn't support setting the returnValueForShouldOverrideUrlLoading.")
                    }
                } catch (exception: Throwable) {
                    // An ApiError keeps its own code, message and details; any other throwable
                    // becomes [simple class name, toString(), a cause and stack trace text from
                    // C3.d_2.k], e.g. the IllegalStateException above gives
                    // "IllegalStateException" first.
                    if (exception is ApiError) {
                        val errorCode = exception.code
                        val errorMessage = exception.errorMessage
                        val errorDetails = exception.details
                        wrapped = m6.k.W(arrayOf<Any?>(errorCode, errorMessage, errorDetails))
                    } else {
                        val errorMessage: String = C3.d_2.k("Cause: ", exception.cause, ", Stacktrace: ", Log.getStackTraceString(exception))
                        wrapped = m6.k.W(arrayOf(exception.javaClass.simpleName, exception.toString(), errorMessage))
                    }
                }
                // Exactly one reply is sent per message once decoding succeeds, whether the call
                // succeeded or failed.
                reply.g(wrapped)
                return
            }

            10 -> {
                val list: List<Any?> = msg as List<Any?>
                // kind 10 expects a one-element list holding a string and wraps the result of
                // j_2.u for that string as the success reply.
                val uriArg: String = list.get(0) as String
                var wrapped: List<Any?>
                try {
                    wrapped = a.a_2.C(androidx.media3.common.audio.j_2.u(uriArg))
                } catch (exception: Throwable) {
                    if (exception is ApiError) {
                        val errorCode = exception.code
                        val errorMessage = exception.errorMessage
                        val errorDetails = exception.details
                        wrapped = m6.k.W(arrayOf<Any?>(errorCode, errorMessage, errorDetails))
                    } else {
                        val errorMessage: String = C3.d_2.k("Cause: ", exception.cause, ", Stacktrace: ", Log.getStackTraceString(exception))
                        // Same three-element error shape as for kind 9, so the receiver can decode
                        // errors from both branches alike.
                        wrapped = m6.k.W(arrayOf(exception.javaClass.simpleName, exception.toString(), errorMessage))
                    }
                }
                reply.g(wrapped)
                return
            }

            else -> {
                val result = ArrayList<Any?>()
                // Adding at index 0 of an empty list is an append, giving [true] on API 28 (P) and
                // above and [false] below it, e.g. on API 27.
                result.add(0, Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                reply.g(result)
                return
            }
        }
    }
}
