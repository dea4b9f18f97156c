package com.bitmovin.player.core.serializers2;

/**
 * Gives access to the surrogate serializer singleton.
 */
public final class DateRangeMetadataSurrogateCompanion {

    // the argument is ignored
    public DateRangeMetadataSurrogateCompanion(int marker) {
        this();
    }

    public final tl.c serializer() {
        return DateRangeMetadataSurrogateSerializer.INSTANCE;
    }

    private DateRangeMetadataSurrogateCompanion() {
    }
}
