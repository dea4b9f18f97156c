package com.bitmovin.player.core.util;

import java.util.Map;

/** Reads an attribute list (NAME=value pairs separated by commas) into a map of names to values. */
public interface AttributeStringParser {
    /**
     * The Map is raw, so keys and values are untyped and callers must cast them.
     */
    Map parseAttributes(String attributesString);
}
