package com.bitmovin.player.core.m;

/** A playback record the callers only hand on. */
public final class c {
}
