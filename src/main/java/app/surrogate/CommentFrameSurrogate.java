/*
 * Holds a comment frame's language, description and text, with its id and type, for JSON. The
 * serializer constructor requires all five elements; the other stores values as given.
 */
package app.surrogate;

import com.bitmovin.player.core.serializers2.CommentFrameSurrogateCompanion;
import com.bitmovin.player.core.serializers2.CommentFrameSurrogateSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The JSON form of a CommentFrame. */
public final class CommentFrameSurrogate {
    public static final CommentFrameSurrogateCompanion Companion = new CommentFrameSurrogateCompanion(0);
    public final String language;
    public final String description;
    public final String text;
    public final String id;
    public final String type;

    /** Used by the serializer; seenFields marks the elements read, all 5 of them required. */
    public CommentFrameSurrogate(int seenFields, String language, String description, String text, String id, String type) {
        // 31 is five set bits. seenFields 30 lacks bit 0 (language), so 30 & 31 = 30, and the
        // missing field is reported against the descriptor.
        if ((seenFields & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, CommentFrameSurrogateSerializer.INSTANCE.getDescriptor());
        }
        this.language = language;
        this.description = description;
        this.text = text;
        this.id = id;
        this.type = type;
    }

    /**
     * No presence check; nulls are stored as passed.
     */
    public CommentFrameSurrogate(String language, String description, String text, String id, String type) {
        this.language = language;
        this.description = description;
        this.text = text;
        this.id = id;
        this.type = type;
    }
}
