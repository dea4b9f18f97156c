package com.bitmovin.player.core.util;

/** The parser the player's components share for the manifests of their sources. */
public class ManifestParser {
}
