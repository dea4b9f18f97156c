package app.surrogate;

import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.core.serializers2.SingleSourceAdItemSurrogateCompanion;
import com.bitmovin.player.core.serializers2.SingleSourceAdItemSurrogateSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The JSON form of an AdItem with one source: the ad client, where the item plays and the source's tag. */
public final class SingleSourceAdItemSurrogate {
    public static final SingleSourceAdItemSurrogateCompanion Companion = new SingleSourceAdItemSurrogateCompanion(0);
    /**
     * Index 0 is client's serializer; the two nulls stand for offset and tag, which take no child
     * serializer here.
     */
    public static final KSerializer[] childSerializers = {AdSourceType.Companion.serializer(), null, null};
    public final AdSourceType client;
    public final String offset;
    public final String tag;

    /** Used by the serializer; seenFields marks the elements read, all 3 of them required. */
    public SingleSourceAdItemSurrogate(int seenFields, AdSourceType client, String offset, String tag) {
        // 7 sets one bit per element, all three required. For example, seenFields 5 lacks one bit
        // and throws, listing it.
        if ((seenFields & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, SingleSourceAdItemSurrogateSerializer.descriptor);
        }
        this.client = client;
        this.offset = offset;
        this.tag = tag;
    }

    /** The schedule's items are played by the IMA ad client. */
    public SingleSourceAdItemSurrogate(String offset, String tag) {
        // Always Ima, so client cannot be chosen through this constructor.
        this.client = AdSourceType.Ima;
        this.offset = offset;
        this.tag = tag;
    }
}
