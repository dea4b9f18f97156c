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
