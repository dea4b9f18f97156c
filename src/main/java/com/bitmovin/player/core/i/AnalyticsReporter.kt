/*
 * Sends one analytics report per playback session. Player events call trySend, which posts an
 * AnalyticsData payload through httpService in this object's coroutine scope. A failed post stores
 * the report's timestamp in SharedPreferences under "timestamps". All handlers share the
 * requestInFlight flag; once it is set, only onSessionReset clears it, so further Playing or
 * AdStarted events in the same session send nothing. dispose cancels pending posts, unregisters
 * the handlers and sets disposed, which each handler checks first.
 */
package com.bitmovin.player.core.i

import android.content.SharedPreferences
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.h.ConfigService
import com.bitmovin.player.core.h.HttpResponse
import com.bitmovin.player.core.h.HttpService
import com.bitmovin.player.core.h.LicenseKeyHolder
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.core.m.PlaybackStatus
import com.bitmovin.player.core.m.isPlaying
import com.bitmovin.player.core.n.isCasting
import com.bitmovin.player.core.serializers.JsonProvider
import com.bitmovin.player.core.util.TimeProvider
import com.bitmovin.player.core.eventbus.PlayerEventEmitter
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

public class AnalyticsReporter(scopeProvider: ScopeProvider, val store: Store, val eventEmitter: PlayerEventEmitter, val licenseKeyHolder: LicenseKeyHolder, val configService: ConfigService, val sharedPreferences: SharedPreferences, val httpService: HttpService, val timeProvider: TimeProvider) : PlaybackReporter {
    var disposed = false
    val scope: CoroutineScope = scopeProvider.createScope(null)
    /**
     * True once a report has been started for the current session; trySend sets it and
     * onSessionReset clears it.
     */
    val requestInFlight = AtomicBoolean()

    init {
        requestInFlight.set(false)
        // Playing and AdStarted both go to onPlaybackStarted, so whichever of content or ad
        // playback starts first triggers the report.
        eventEmitter.on(PlayerEvent.Playing::class, ::onPlaybackStarted)
        eventEmitter.on(PlayerEvent.CastStopped::class, ::onCastStopped)
        eventEmitter.on(PlayerEvent.AdStarted::class, ::onPlaybackStarted)
        eventEmitter.on(PlayerEvent.PlaybackFinished::class, ::onSessionReset)
        eventEmitter.on(PlayerEvent.PlaylistTransition::class, ::onSessionReset)
    }

    private fun onPlaybackStarted(event: PlayerEvent) {
        // Nothing is sent while the cast state counts as casting; onCastStopped handles the report
        // once casting ends.
        if (!disposed && !isCasting(store.getPlayerState().castState.value)) {
            trySend()
        }
    }

    private fun onCastStopped(event: PlayerEvent) {
        // Sends only if playback is Stalled or Playing when casting stops; for example, a Paused
        // status at that moment sends nothing.
        if (!disposed && setOf(PlaybackStatus.Stalled, PlaybackStatus.Playing).contains(store.getPlaybackState().status.value)) {
            trySend()
        }
    }

    // Allows a new report for the next session and sends it right away if playback is already running
    private fun onSessionReset(event: PlayerEvent) {
        if (!disposed) {
            // Clearing the flag before the status check lets the trySend below win its
            // compareAndSet.
            requestInFlight.set(false)
            if (isPlaying(store.getPlaybackState().status.value)) {
                trySend()
            }
        }
    }

    fun trySend() {
        // compareAndSet checks and sets the flag in one atomic step, so among concurrent callers
        // only the one that sees false sends.
        if (requestInFlight.compareAndSet(false, true)) {
            sendAnalytics(null, false)
        }
    }

    /**
     * Appends one timestamp to the persisted string set; saveTimestamp is reached only from the
     * failure branch in sendAnalytics.
     */
    private fun saveTimestamp(data: AnalyticsData) {
        val timestamp = data.timestamp
        // A missing or non-positive timestamp is replaced by the current time; for example, 0
        // becomes now, while 42 is kept as is.
        val time = if (timestamp == null || timestamp <= 0L) {
            timeProvider.getCurrentTime()
        } else {
            timestamp
        }
        // The lock makes each read-modify-write run alone, so two failing posts cannot both read
        // the old set and drop each other's entry.
        synchronized(this) {
            val timestamps = sharedPreferences.getStringSet("timestamps", HashSet())
            // `+` builds a new set instead of changing the one returned, and an equal timestamp is
            // stored only once; commit writes synchronously.
            sharedPreferences.edit().putStringSet("timestamps", timestamps!! + time.toString()).commit()
        }
    }

    /**
     * Builds the payload on the caller's thread and then posts it in the scope; trySend passes a
     * null timestamp and isRetry false.
     */
    fun sendAnalytics(timestamp: Long?, isRetry: Boolean) {
        val configService = this.configService
        configService.loadPackageInfo()
        val packageName = configService.getPackageName()
        val licenseKey = licenseKeyHolder.licenseKey
        val appId = configService.getAppId()
        val sdkVariant = configService.getSdkVariant()
        // A name "sdk" with variant "x" gives "sdk:x"; a null variant leaves the bare name.
        val sdkName = configService.getSdkName() + (sdkVariant?.let { ":$it" } ?: "")
        val data = AnalyticsData("3.57.1", packageName, licenseKey, timestamp, appId, sdkName, isRetry)
        scope.launch {
            val response = httpService.post(
                URL(configService.getAnalyticsUrl()),
                JsonProvider.json().encodeToString(AnalyticsData.serializer(), data),
                timeout = configService.getRequestTimeout(),
            )
            // Failed reports keep their timestamp so they can be sent again later
            if (response is HttpResponse.Failure) {
                saveTimestamp(data)
            }
        }
    }

    override fun dispose() {
        // Cancelling first stops any post still running, so no failure timestamp is saved after
        // dispose.
        scope.cancel()
        eventEmitter.off(PlayerEvent.Playing::class, ::onPlaybackStarted)
        eventEmitter.off(PlayerEvent.CastStopped::class, ::onCastStopped)
        eventEmitter.off(PlayerEvent.AdStarted::class, ::onPlaybackStarted)
        eventEmitter.off(PlayerEvent.PlaybackFinished::class, ::onSessionReset)
        eventEmitter.off(PlayerEvent.PlaylistTransition::class, ::onSessionReset)
        // disposed is set last, so a handler invoked during teardown returns without sending.
        disposed = true
    }
}
