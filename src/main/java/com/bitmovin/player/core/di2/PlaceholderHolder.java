/*
 * An empty final class with no members. The two StubHolder providers take it as their holder.
 */
package com.bitmovin.player.core.di2;

public final class PlaceholderHolder { }
