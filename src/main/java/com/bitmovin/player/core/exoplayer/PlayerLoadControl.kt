package com.bitmovin.player.core.exoplayer

/** How much media the engine buffers ahead; the engine here loads nothing, so it holds no settings. */
class PlayerLoadControl
