/*
 * Holds a binary frame's raw data with its id and type for JSON. The serializer builds it only
 * once all three elements are present; the other constructor builds it directly from values.
 */
package app.surrogate;

import com.bitmovin.player.core.serializers2.BinaryFrameSurrogateCompanion;
import com.bitmovin.player.core.serializers2.BinaryFrameSurrogateSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The JSON form of a BinaryFrame. */
public final class BinaryFrameSurrogate {
    public static final BinaryFrameSurrogateCompanion Companion = new BinaryFrameSurrogateCompanion(0);
    public final byte[] data;
    public final String id;
    public final String type;

    /** Used by the serializer; seenFields marks the elements read, all 3 of them required. */
    public BinaryFrameSurrogate(int seenFields, byte[] data, String id, String type) {
        // Mask 7 covers bits 0 to 2 (data, id, type). seenFields 5 lacks id, so 5 & 7 = 5, and the
        // missing field is reported.
        if ((seenFields & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, BinaryFrameSurrogateSerializer.INSTANCE.getDescriptor());
        }
        this.data = data;
        this.id = id;
        this.type = type;
    }

    public BinaryFrameSurrogate(byte[] data, String id, String type) {
        this.data = data;
        this.id = id;
        this.type = type;
    }
}
