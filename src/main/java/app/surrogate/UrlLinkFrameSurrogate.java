/*
 * Holds the four strings of an UrlLinkFrame as they go to or come from JSON: description, url, id
 * and type. The serializer builds it through the seenFields constructor, which checks that every
 * element was read. Other code uses the plain constructor with the same argument order.
 */
package app.surrogate;

import com.bitmovin.player.core.serializers2.UrlLinkFrameSurrogateCompanion;
import com.bitmovin.player.core.serializers2.UrlLinkFrameSurrogateSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The JSON form of an UrlLinkFrame. */
public final class UrlLinkFrameSurrogate {
    public static final UrlLinkFrameSurrogateCompanion Companion = new UrlLinkFrameSurrogateCompanion(0);
    public final String description;
    public final String url;
    public final String id;
    public final String type;

    /** Used by the serializer; seenFields marks the elements read, all 4 of them required. */
    public UrlLinkFrameSurrogate(int seenFields, String description, String url, String id, String type) {
        // 15 is binary 1111, one bit per element; for example seenFields 14 (binary 1110) lacks
        // the first element's bit and throws.
        if ((seenFields & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, UrlLinkFrameSurrogateSerializer.INSTANCE.getDescriptor());
        }
        this.description = description;
        this.url = url;
        this.id = id;
        this.type = type;
    }

    public UrlLinkFrameSurrogate(String description, String url, String id, String type) {
        this.description = description;
        this.url = url;
        this.id = id;
        this.type = type;
    }
}
