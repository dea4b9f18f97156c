package com.bitmovin.player.api.advertising;

/**
 * An entry of the advertising schedule: where in the content it plays and which sources it tries.
 */
public interface AdItem {
}
