package com.bitmovin.player.core.advertising

/** The listeners of a player's ad events; none are registered by default. */
class ListenerSet
