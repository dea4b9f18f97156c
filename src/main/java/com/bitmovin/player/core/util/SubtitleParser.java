package com.bitmovin.player.core.util;

/** The parser the player's components share for subtitle files. */
public class SubtitleParser {
}
