package com.bitmovin.player.core.source

import com.bitmovin.player.api.SeekMode

/** Play, pause, seek, speed and time shift of a playlist's playback (PlaybackController). */
internal interface PlaybackControl {
    /** The speed playback runs at when no override is set; 1 is normal speed. */
    var playbackSpeed: Float

    /** The time shift last applied, in seconds. */
    val timeShiftOffset: Int

    val isLive: Boolean

    fun play()

    fun pause()

    fun seek(time: Double)

    fun seekToPosition(position: Double, tunneling: Boolean)

    fun seekSource(targetPosition: Double, sourceTrack: InternalSource)

    fun setSeekMode(seekMode: SeekMode?)

    /** Seeks back to the start of the playlist's first or last source, as the replay mode says. */
    fun replay()

    fun timeShift(offset: Double)

    /** A speed that replaces playbackSpeed while it is above 0. */
    fun setSpeedOverride(speed: Float)

    fun applyTimeShift(offset: Double, accurate: Boolean)

    fun dispose()
}

/** Shifts a live source's playback back from its live edge by an offset in seconds. */
internal interface TimeShiftService {
    fun shift(offset: Double, accurate: Boolean)
}

/** The player on the cast device, under the name the cast bridges use. */
internal typealias w0_2 = com.bitmovin.player.core.cast.CastRemotePlayer

/** The playback controller, under the name the DVR window handler uses. */
internal typealias c0_2 = PlaybackController

/** A source, under the name the source error handler uses: m() says it was removed from the player. */
internal typealias a0_2 = InternalSource

/** The player's side of a source's errors: f sends them to the player's listeners. */
internal class o_2(@JvmField val f: com.bitmovin.player.core.d.PlayerEventSender)
