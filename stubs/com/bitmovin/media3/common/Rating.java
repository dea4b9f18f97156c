// Stand-in for the media engine's Rating (the engine fork is outside code): the base of the rating types, and the Bundle key of their type.
package com.bitmovin.media3.common;

public abstract class Rating implements Bundleable {
    /** FIELD_RATING_TYPE */
    public static final String f = Integer.toString(0, 36);
}
