package com.bitmovin.player.api.advertising;

/**
 * An entry of the advertising schedule: where in the content it plays and which sources it tries.
 */
public final class AdItem {
    /** Where the item plays: "pre", "post", a time or a percentage of the content. */
    public final String timeOffset;
    /** The sources, tried in this order. */
    public final AdSource[] sources;

    /**
     * The varargs array is stored as passed, so later changes the caller makes to it show here.
     */
    public AdItem(String timeOffset, AdSource... sources) {
        this.timeOffset = timeOffset;
        this.sources = sources;
    }
}
