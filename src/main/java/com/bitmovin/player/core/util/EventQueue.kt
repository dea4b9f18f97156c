package com.bitmovin.player.core.util

/** Holds events back until the player may send them; nothing is queued by the callers yet. */
class EventQueue
