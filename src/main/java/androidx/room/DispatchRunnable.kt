/*
 * Packs one of twenty-two small jobs into a single Runnable: a constructor stores an integer
 * selector and three untyped values, and run() branches on the selector to a private method that
 * casts those values back to the types its job expects. A value stored under the wrong slot or
 * kind is only caught when run() performs the cast, not at construction. Any selector outside 0 to
 * 21 falls through to a lock-and-condition handoff that sets a shared flag and wakes one waiter.
 * Several jobs wrap their call in try/catch or try/finally so a completion object is still settled
 * when the work throws.
 */
package androidx.room

import android.content.Intent
import android.util.Pair
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import work.WorkerUpdater
import androidx.work.impl.utils.futures.SettableFuture
import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.MediaPeriodId
import com.bitmovin.media3.common.util.Util
import com.bitmovin.media3.exoplayer.DecoderReuseEvaluation
import com.bitmovin.media3.exoplayer.audio.AudioRendererEventListener
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener
import com.bitmovin.media3.exoplayer.source.MediaLoadData
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.b.f0_2
import com.facebook.imagepipeline.producers.g1_2
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.common.LifecycleState
import com.google.android.gms.cast.MediaTrack
import com.launchdarkly.sdk.android.s0_2
import com.reactnativepagerview.NestedScrollableHost
import com.reactnativepagerview.PagerViewViewManager
import com.reactnativesystemnavigationbar.SystemNavigationBarModule
import com.taboolareactnativetaboola.TaboolaModule
import com.th3rdwave.safeareacontext.SafeAreaView
import callbacks.CompletionCallback
import callbacks.NamedCallbackHandler
import events.IntentWorkService
import events.NamedTaskRunner
import kotlin.jvm.internal.Ref
import listeners.AdPlaybackFinishedListener
import listeners.AdSourceLoadListener
import media.PlaybackEventSource
import playback.DrmErrorForwarder
import playback.PeriodEventDispatcher
import taskapi.CompletionHandle
import taskapi.DeferredTask
import taskutil.CompletionForwarder
import taskutil.TaskExecutorHolder
import web.WebActivityLauncher
import room.QueryInterceptorDatabase
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Runnable whose work is chosen by [kind]; each kind casts the three stored
 * values to the types it needs.
 */
class DispatchRunnable : Runnable {

    // Selects which piece of work run() does.
    @JvmField
    val kind: Int
    /**
     * First value each job casts, in most kinds the object whose method or fields it uses.
     */
    @JvmField
    val receiver: Any?
    @JvmField
    val payload: Any?
    @JvmField
    val argument: Any?

    constructor(kind: Int, argument: String?, receiver: Any?, payload: Any?) {
        // This overload only takes a String as argument; the kind comes first here and last in the
        // other one, which keeps the two signatures distinct.
        this.kind = kind
        this.receiver = receiver
        this.payload = payload
        this.argument = argument
    }

    /**
     * Stores the same four fields as the other constructor, but argument may be any object.
     */
    constructor(receiver: Any?, argument: Any?, payload: Any?, kind: Int) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
        this.payload = payload
    }

    /**
     * The chosen job runs synchronously on the calling thread; for example kind 7 goes to
     * runKind7, while 22 or -1 reaches the else branch and runs the lock signal.
     */
    override fun run() {
        when (kind) {
            0 -> runKind0()
            1 -> runKind1()
            2 -> runKind2()
            3 -> runKind3()
            4 -> runKind4()
            5 -> runKind5()
            6 -> runKind6()
            7 -> runKind7()
            8 -> runKind8()
            9 -> runKind9()
            10 -> runKind10()
            11 -> runKind11()
            12 -> runKind12()
            13 -> runKind13()
            14 -> runKind14()
            15 -> runKind15()
            16 -> runKind16()
            17 -> runKind17()
            18 -> runKind18()
            19 -> runKind19()
            20 -> runKind20()
            21 -> runKind21()
            else -> runLockSignal()
        }
    }

    /**
     * Payload must be an object array or null; the database itself is passed as the first argument
     * to the static d.
     */
    private fun runKind0() {
        val db = this.receiver as QueryInterceptorDatabase
        QueryInterceptorDatabase.d(db, this.argument as String?, this.payload as Array<Any?>?)
    }

    /**
     * Same shape as kind 0, but payload is a List instead of an array and the call goes to f.
     */
    private fun runKind1() {
        val db = this.receiver as QueryInterceptorDatabase
        QueryInterceptorDatabase.f(db, this.argument as String?, this.payload as List<*>?)
    }

    /**
     * All three casts are nullable, so nulls reach WorkerUpdater.c unchanged.
     */
    private fun runKind2() {
        val future = this.receiver as SettableFuture<*>?
        val manager = this.argument as WorkManagerImpl?
        val request = this.payload as WorkRequest?
        WorkerUpdater.c(future, manager, request)
    }

    /**
     * Builds the event info from the source first, then hands it with the possibly null period id
     * to the dispatcher's listener.
     */
    private fun runKind3() {
        val loader = this.receiver as PeriodEventDispatcher
        val timeline = this.argument as PlaybackEventSource
        val mediaPeriodId = this.payload as MediaSource.MediaPeriodId?
        val eventInfo = timeline.eventInfo()
        loader.listener.onPeriodEvent(eventInfo, mediaPeriodId)
    }

    /**
     * The Pair's first element is cast to Int and its second to a period id, both nullable, so a
     * Pair of nulls still passes through.
     */
    private fun runKind4() {
        val forwarder = this.receiver as DrmErrorForwarder
        val pair = this.argument as Pair<*, *>
        val exception = this.payload as Exception?
        forwarder.owner.eventListener.onDrmError(
            pair.first as Int?,
            pair.second as MediaSource.MediaPeriodId?,
            exception
        )
    }

    private fun runKind13() {
        val holder = this.receiver as com.facebook.react.o_2
        val eventBuses = this.argument as Array<com.facebook.react.k_2?>
        val context = this.payload as ReactApplicationContext?

        // Value unused; the read only touches the class.
        com.facebook.react.o_2.B
        // Locks on the holder so its b is compared and acted on without another thread changing it
        // in between; i(true) runs only when b is RESUMED.
        synchronized(holder) {
            if (holder.b == LifecycleState.RESUMED) {
                holder.i(true)
            }
        }

        // Walks the array by index until its end and skips null entries; an array of three with
        // one null makes two calls to a(context).
        var i = 0
        val length = eventBuses.size
        while (true) {
            val eventBus = if (i < length) eventBuses[i] else break
            eventBus?.a(context)
            i++
        }
    }

    /**
     * Forwards the pager, manager and child, each possibly null, to PagerViewViewManager.a.
     */
    private fun runKind19() {
        val adapter = this.receiver as ViewPager2?
        val manager = this.argument as PagerViewViewManager?
        val child = this.payload as NestedScrollableHost?
        PagerViewViewManager.a(adapter, manager, child)
    }

    private fun runKind15() {
        val result = this.receiver as Callable<*>
        val executor = this.argument as Executor?
        val pending = this.payload as CompletionHandle
        // Value unused; the read only touches the class.
        TaskExecutorHolder.executorService
        // If the callable throws, or its result is not a DeferredTask, the handle is failed with
        // that exception; otherwise the outcome is left to the CompletionForwarder attached on the
        // given executor.
        try {
            (result.call() as DeferredTask).addListener(executor, CompletionForwarder(1, pending))
        } catch (e: Exception) {
            pending.fail(e)
        }
    }

    // Always ends in a NullPointerException.
    private fun runKind8() {
        val adsSource = this.receiver as com.bitmovin.media3.exoplayer.source.ads.a_2
        val mediaPeriodId: MediaPeriodId = this.argument as MediaSource.MediaPeriodId
        adsSource.b
        val index = mediaPeriodId.b
        throw NullPointerException()
    }

    /**
     * Passes the module, the promise and the SDK level, all possibly null, to the module's static
     * c.
     */
    private fun runKind20() {
        val module = this.receiver as SystemNavigationBarModule?
        val promise = this.argument as Promise?
        val sdkInt = this.payload as Int?
        SystemNavigationBarModule.c(module, promise, sdkInt)
    }

    /**
     * The tag passed to e is the fixed prefix joined to the level's f; an f of "x" gives the tag
     * "anonKey_x".
     */
    private fun runKind18() {
        val client = this.receiver as s0_2
        val logLevel = this.payload as com.launchdarkly.sdk.c
        val message = this.argument as String?
        client.e("LaunchDarkly", "anonKey_" + logLevel.f, message)
    }

    /**
     * Forwards the module, event id and promise, each possibly null, to TaboolaModule.j.
     */
    private fun runKind21() {
        val module = this.receiver as com.taboolareactnativetaboola.a_2?
        val eventId = this.argument as String?
        val promise = this.payload as Promise?
        TaboolaModule.j(module, eventId, promise)
    }

    private fun runKind16() {
        val dispatcher = this.receiver as IntentWorkService
        val intent = this.argument as Intent?
        val pending = this.payload as CompletionHandle
        // Value unused; the read only touches the class.
        IntentWorkService.stateCode
        // The finally completes the handle even when handleIntent throws, so whoever waits on it
        // is released; the exception still leaves run().
        try {
            dispatcher.handleIntent(intent)
        } finally {
            pending.complete(null)
        }
    }

    private fun runKind5() {
        val entry = this.receiver as AudioRendererEventListener.EventDispatcher
        val arg0 = this.argument as Format?
        val arg1 = this.payload as DecoderReuseEvaluation?
        // Value unused; the read only touches the class.
        Util.a_5
        // Calls a() on the dispatcher's listener before p(format, evaluation); kind 9 has the same
        // shape with t() and E.
        val listener = entry.b
        listener.a()
        listener.p(arg0, arg1)
    }

    private fun runKind9() {
        val entry = this.receiver as VideoRendererEventListener.EventDispatcher
        val arg0 = this.argument as Format?
        val arg1 = this.payload as DecoderReuseEvaluation?
        // Value unused; the read only touches the class.
        Util.a_5
        val listener = entry.b
        listener.t()
        listener.E(arg0, arg1)
    }

    /**
     * The listener comes from argument, not from the dispatcher; only the dispatcher's a and b are
     * read and passed with the exception.
     */
    private fun runKind6() {
        val dispatcher = this.receiver as DrmSessionEventListener.EventDispatcher
        val listener = this.argument as DrmSessionEventListener
        val exception = this.payload as Exception?
        listener.z(dispatcher.a, dispatcher.b, exception)
    }

    /**
     * Same shape as kind 6, with load data in place of the exception and a0 in place of z.
     */
    private fun runKind7() {
        val dispatcher = this.receiver as MediaSourceEventListener.EventDispatcher
        val listener = this.argument as MediaSourceEventListener
        val loadData = this.payload as MediaLoadData?
        listener.a0(dispatcher.a, dispatcher.b, loadData)
    }

    /**
     * Both listeners share one handler. Registration happens before the source lookup, so an
     * out-of-range b throws after the load and finish listeners are already added and before e
     * runs.
     */
    private fun runKind10() {
        val player = this.receiver as com.bitmovin.player.core.a.e_2
        val adHandler = this.argument as com.bitmovin.player.core.e.f_2
        val adItem = this.payload as f0_2
        val loadListener = AdSourceLoadListener(adHandler)
        player.g(SourceEvent.Load::class, loadListener)
        val finishedListener = AdPlaybackFinishedListener(adHandler)
        player.g(PlayerEvent.PlaybackFinished::class, finishedListener)
        player.A(PlayerEvent.Error::class.java, adItem.o)
        player.e(adItem.a.sources[adItem.b].tag)
    }

    @Suppress("UNCHECKED_CAST")
    private fun runKind11() {
        val trackHandler = this.receiver as com.bitmovin.player.core.g.e_2
        val allSelectableTracks = this.payload as (Any?) -> Iterable<MediaTrack>
        val trackId = this.argument as String?
        val session = trackHandler.f.c().c()?.takeIf { it.isConnected() } ?: return
        val mediaClient = session.mediaClient() ?: return
        // Keeps the active tracks that are not among the selectable ones, then adds the requested one.
        val selectableIds = allSelectableTracks(mediaClient.mediaStatus()).map { it.f }
        val activeIds = mediaClient.mediaStatus()?.activeTrackIds
            ?.filter { !selectableIds.contains(it) }
            ?.toMutableList()
            ?: mutableListOf()
        // Example: active [1, 5, 9], selectable [5, 7], trackId "7" gives [1, 9, 7]. A null or
        // non-numeric trackId only drops the selectable ids, and a null status starts from an
        // empty list.
        trackId?.toLongOrNull()?.let { activeIds.add(it) }
        mediaClient.setActiveTrackIds(activeIds.toLongArray())
    }

    /**
     * All three casts are non-null, so a null value throws before a is called on the producer's b.
     */
    private fun runKind12() {
        val producer = this.receiver as com.facebook.imagepipeline.producers.o_2
        val consumer = this.argument as com.facebook.imagepipeline.producers.c
        val context = this.payload as g1_2
        producer.b.a(consumer, context)
    }

    /**
     * Passes the builder and the runnable, both possibly null, to launch.
     */
    private fun runKind14() {
        val launcher = this.receiver as WebActivityLauncher
        launcher.launch(this.argument as TrustedWebActivityIntentBuilder?, this.payload as Runnable?)
    }

    private fun runKind17() {
        val runner = this.receiver as NamedTaskRunner
        val name = this.argument as String?
        val completion = this.payload as CompletionCallback
        // The cast of the handler sits inside the try, so a wrong handler type also goes to
        // onError instead of leaving run(); done() is called in every case, after onError when
        // there was an error.
        try {
            (runner.handler as NamedCallbackHandler).handle(name, completion)
        } catch (e: Exception) {
            runner.onError(e)
        } finally {
            completion.done()
        }
    }

    // Marks the shared flag as done and wakes one waiter, under the lock.
    private fun runLockSignal() {
        val lock: Lock = this.receiver as ReentrantLock
        val done = this.argument as Ref.BooleanRef
        val condition = this.payload as Condition
        // Value unused; the read only touches the class.
        SafeAreaView.v0
        lock.lock()
        try {
            // Only the first run sets the flag and signals; a later run sees true and sends no
            // signal. signal() on a ReentrantLock condition needs its lock held, which is why it
            // sits between lock and unlock.
            if (!done.element) {
                done.element = true
                condition.signal()
            }
        } finally {
            // Unlocking in finally releases the lock even if signal() throws.
            lock.unlock()
        }
    }
}
