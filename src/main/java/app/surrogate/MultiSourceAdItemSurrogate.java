package app.surrogate;

import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.core.serializers2.AdItemPropertyUrlSerializer;
import com.bitmovin.player.core.serializers2.MultiSourceAdItemSurrogateCompanion;
import com.bitmovin.player.core.serializers2.MultiSourceAdItemSurrogateSerializer;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The JSON form of an AdItem with no source or several: the ad client, where the item plays and each source's tag. */
public final class MultiSourceAdItemSurrogate {
    public static final MultiSourceAdItemSurrogateCompanion Companion = new MultiSourceAdItemSurrogateCompanion(0);
    /**
     * client uses AdSourceType's own serializer and tag is a list of AdItemPropertyUrl; offset
     * keeps its default serializer.
     */
    public static final KSerializer[] childSerializers = {AdSourceType.Companion.serializer(), null, new ArrayListSerializer(AdItemPropertyUrlSerializer.INSTANCE)};
    public final AdSourceType client;
    public final String offset;
    /** The sources' tags, as AdItemPropertyUrl. */
    public final List tag;

    /** Used by the serializer; seenFields marks the elements read, all 3 of them required. */
    public MultiSourceAdItemSurrogate(int seenFields, AdSourceType client, String offset, List tag) {
        // 7 sets the bits for client, offset and tag. For example, 6 lacks client and throws.
        if ((seenFields & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, MultiSourceAdItemSurrogateSerializer.descriptor);
        }
        this.client = client;
        this.offset = offset;
        this.tag = tag;
    }

    /** The schedule's items are played by the IMA ad client. */
    public MultiSourceAdItemSurrogate(String offset, List tag) {
        // This constructor always sets the IMA client; only the serializer's constructor can set
        // another.
        this.client = AdSourceType.Ima;
        this.offset = offset;
        this.tag = tag;
    }
}
