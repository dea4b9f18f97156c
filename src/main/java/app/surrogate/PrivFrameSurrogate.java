/*
 * Holds the four values of a PrivFrame as they go to or come from JSON: owner, the private bytes,
 * id and type. The serializer builds it through the seenFields constructor, which refuses a read
 * that missed any element. Other code uses the plain constructor, which takes privateData last.
 */
package app.surrogate;

import com.bitmovin.player.core.serializers2.PrivFrameSurrogateCompanion;
import com.bitmovin.player.core.serializers2.PrivFrameSurrogateSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The JSON form of a PrivFrame. */
public final class PrivFrameSurrogate {
    public static final PrivFrameSurrogateCompanion Companion = new PrivFrameSurrogateCompanion(0);
    public final String owner;
    public final byte[] privateData;
    public final String id;
    public final String type;

    /** Used by the serializer; seenFields marks the elements read, all 4 of them required. */
    public PrivFrameSurrogate(int seenFields, String owner, byte[] privateData, String id, String type) {
        // 15 is binary 1111, one bit per element; for example seenFields 11 (binary 1011) lacks
        // the third element's bit and throws.
        if ((seenFields & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, PrivFrameSurrogateSerializer.INSTANCE.getDescriptor());
        }
        this.owner = owner;
        this.privateData = privateData;
        this.id = id;
        this.type = type;
    }

    public PrivFrameSurrogate(String owner, String id, String type, byte[] privateData) {
        this.owner = owner;
        this.privateData = privateData;
        this.id = id;
        this.type = type;
    }
}
