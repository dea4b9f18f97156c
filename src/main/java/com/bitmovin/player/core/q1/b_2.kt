package com.bitmovin.player.core.q1

/** The kind of a download state update. */
class b_2
