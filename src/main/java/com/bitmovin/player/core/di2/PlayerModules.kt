package com.bitmovin.player.core.di2

/** Parts every player has: looper, handler, preferences, assets (BasePlayerModule). */
class PlayerModuleA

/** Parts of a main player (MainPlayerModule). */
class PlayerModuleB

/** Parts of an ad player's playback (AdPlaybackModule). */
class PlayerModuleC

/** Parts of an ad player (AdPlayerModule). */
class PlayerModuleD

/** Parts of local playback, as opposed to casting (LocalPlaybackModule). */
class PlayerModuleE

/** Parts of a playlist's services (the first module of PlaylistComponent2). */
class AuxiliaryModule

/** Parts of a playlist that this build leaves out; its providers give null (PlaylistComponent2's module C). */
class NullableModule

/** Provides the parts of a playlist's first state and playback (PlaylistSourceProvider, SecondaryPlaybackServiceProvider). */
class MeasurementLogger {
    companion object
}

/** Provides the player's coroutine scopes (BaseScopeProvider). */
class ScopeModule {
    companion object
}

/** Provides a source's parts: its event emitter and the DASH base URL exclusion list. */
class SourceModule {
    companion object
}

/** Provides the event schedules of a source and the list combining them. */
class ScheduleModule {
    companion object
}

/** Provides the parts a build leaves out; its providers give null (NullProvider). */
class EmptyModule {
    companion object
}

/** Provides the playback service, registered with the time service (PlaybackServiceProvider). */
class PlaybackModule {
    companion object
}

/** Provides instances shared by the whole app (SharedInstanceProvider). */
class SharedInstanceModule {
    companion object
}

/** Provides the subtitle decoders (WebvttDecoderProvider). */
class SubtitleModule {
    companion object
}
