/*
 * Holds the four strings of a TextInformationFrame as they go to or come from JSON: description,
 * value, id and type. The serializer builds it through the seenFields constructor, which throws
 * before any field is set if an element was not read. Other code builds it through the plain
 * constructor, which takes the same order.
 */
package app.surrogate;

import com.bitmovin.player.core.serializers2.TextInformationFrameSurrogateCompanion;
import com.bitmovin.player.core.serializers2.TextInformationFrameSurrogateSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The JSON form of a TextInformationFrame. */
public final class TextInformationFrameSurrogate {
    public static final TextInformationFrameSurrogateCompanion Companion = new TextInformationFrameSurrogateCompanion(0);
    public final String description;
    public final String value;
    public final String id;
    public final String type;

    /** Used by the serializer; seenFields marks the elements read, all 4 of them required. */
    public TextInformationFrameSurrogate(int seenFields, String description, String value, String id, String type) {
        // 15 is binary 1111, one bit per element; for example seenFields 7 (binary 0111) lacks the
        // fourth element's bit, so the read fails.
        if ((seenFields & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, TextInformationFrameSurrogateSerializer.INSTANCE.getDescriptor());
        }
        this.description = description;
        this.value = value;
        this.id = id;
        this.type = type;
    }

    public TextInformationFrameSurrogate(String description, String value, String id, String type) {
        this.description = description;
        this.value = value;
        this.id = id;
        this.type = type;
    }
}
