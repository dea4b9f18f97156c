/*
 * Gives access to the shared DateRangeMetadataSurrogateSerializer singleton; the public
 * constructor ignores its int argument and delegates to the private one.
 */
package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class DateRangeMetadataSurrogateCompanion {

    // the argument is ignored
    public DateRangeMetadataSurrogateCompanion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return DateRangeMetadataSurrogateSerializer.INSTANCE;
    }

    private DateRangeMetadataSurrogateCompanion() {
    }
}
