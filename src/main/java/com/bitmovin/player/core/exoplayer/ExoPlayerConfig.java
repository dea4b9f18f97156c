/*
 * Holds five fixed settings for building the media engine: a device list and four flags. The
 * constructor sets each public final field once, and nothing here changes them afterwards. equals
 * and hashCode cover the same five fields, so two configs built from equal arguments are equal and
 * hash alike. toString prints the fields in constructor order.
 */
package com.bitmovin.player.core.exoplayer;

import java.util.List;
import java.util.Objects;

public final class ExoPlayerConfig {
    public final List devicesThatRequireSurfaceWorkaround;
    public final boolean preferSoftwareDecoding;
    public final boolean shouldApplyTtmlRegionWorkaround;
    public final boolean shouldHandleAudioFocus;
    public final boolean shouldHandleWhenAudioBecomingNoisy;

    /**
     * Argument order differs from the field order: the TTML flag comes first and the list second.
     * The three trailing booleans share a type, so swapping two of them still compiles.
     */
    public ExoPlayerConfig(boolean shouldApplyTtmlRegionWorkaround, List devicesThatRequireSurfaceWorkaround, boolean preferSoftwareDecoding, boolean shouldHandleAudioFocus, boolean shouldHandleWhenAudioBecomingNoisy) {
        super();
        this.shouldApplyTtmlRegionWorkaround = shouldApplyTtmlRegionWorkaround;
        this.devicesThatRequireSurfaceWorkaround = devicesThatRequireSurfaceWorkaround;
        this.preferSoftwareDecoding = preferSoftwareDecoding;
        this.shouldHandleAudioFocus = shouldHandleAudioFocus;
        this.shouldHandleWhenAudioBecomingNoisy = shouldHandleWhenAudioBecomingNoisy;
    }

    @Override
    public final int hashCode() {
        // Each flag contributes 1231 when true and 1237 when false, the values Boolean.hashCode
        // uses. The running total is multiplied by 31 before the next field is added, so with the
        // first flag false the start value is 1237 * 31 = 38347.
        int result = (this.shouldApplyTtmlRegionWorkaround ? 1231 : 1237) * 31;
        return ((androidx.core.os.a_2.h(this.devicesThatRequireSurfaceWorkaround, result, 31) + (this.preferSoftwareDecoding ? 1231 : 1237)) * 31 + (this.shouldHandleAudioFocus ? 1231 : 1237)) * 31 + (this.shouldHandleWhenAudioBecomingNoisy ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ExoPlayerConfig(shouldApplyTtmlRegionWorkaround=");
        stringBuilder.append(this.shouldApplyTtmlRegionWorkaround);
        stringBuilder.append(", devicesThatRequireSurfaceWorkaround=");
        stringBuilder.append(this.devicesThatRequireSurfaceWorkaround);
        stringBuilder.append(", preferSoftwareDecoding=");
        stringBuilder.append(this.preferSoftwareDecoding);
        stringBuilder.append(", shouldHandleAudioFocus=");
        stringBuilder.append(this.shouldHandleAudioFocus);
        stringBuilder.append(", shouldHandleWhenAudioBecomingNoisy=");
        return androidx.core.os.a_2.r(stringBuilder, this.shouldHandleWhenAudioBecomingNoisy, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can break symmetry.
        if(!(other instanceof ExoPlayerConfig)) {
            return false;
        }
        if(this.shouldApplyTtmlRegionWorkaround != ((ExoPlayerConfig)other).shouldApplyTtmlRegionWorkaround) {
            return false;
        }
        // Objects.equals counts two null lists as equal and otherwise compares the lists element
        // by element, in order.
        if(!Objects.equals(this.devicesThatRequireSurfaceWorkaround, ((ExoPlayerConfig)other).devicesThatRequireSurfaceWorkaround)) {
            return false;
        }
        if(this.preferSoftwareDecoding != ((ExoPlayerConfig)other).preferSoftwareDecoding) {
            return false;
        }
        if(this.shouldHandleAudioFocus != ((ExoPlayerConfig)other).shouldHandleAudioFocus) {
            return false;
        }
        return this.shouldHandleWhenAudioBecomingNoisy == ((ExoPlayerConfig)other).shouldHandleWhenAudioBecomingNoisy;
    }
}
