package com.bitmovin.player.core.cast;

/** The cast settings a player's parts are built with. */
public class CastConfig {
}
