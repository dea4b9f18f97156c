/*
 * Holds an IMA ad break's primary tag, fallback tags, position, skip point and content replacement
 * for JSON. The serializer constructor takes the elements in field order and needs all six; the
 * direct constructor takes them in another order and checks nothing. Both tag fields use a
 * contextual serializer, so AdTag's serializer comes from the serializers module in use.
 */
package app.surrogate;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.core.serializers2.AdBreakConfigSurrogateCompanion;
import com.bitmovin.player.core.serializers2.AdBreakConfigSurrogateSerializer;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The JSON form of an ad break configured for the IMA ad client. */
public final class ImaAdBreakSurrogate {
    public static final AdBreakConfigSurrogateCompanion Companion = new AdBreakConfigSurrogateCompanion(0);
    /**
     * Slot 2 (fallbackTags) is an AdTag array and slot 5 (tag) a single AdTag, both contextual;
     * the rest are null.
     */
    public static final KSerializer[] childSerializers = {null, null,
            BuiltinSerializersKt.ArraySerializer(JvmClassMappingKt.getKotlinClass(AdTag.class), new ContextualSerializer(JvmClassMappingKt.getKotlinClass(AdTag.class))),
            null, null, new ContextualSerializer(JvmClassMappingKt.getKotlinClass(AdTag.class))};
    public final Double replaceContentDuration;
    public final String id;
    public final AdTag[] fallbackTags;
    public final String position;
    public final Double skippableAfter;
    public final AdTag tag;

    /** Used by the serializer; seenFields marks the elements read, all 6 of them required. */
    public ImaAdBreakSurrogate(int seenFields, Double replaceContentDuration, String id, AdTag[] fallbackTags, String position, Double skippableAfter, AdTag tag) {
        // 63 covers six elements. seenFields 31 lacks bit 5 (tag), so 31 & 63 = 31, and the
        // missing field is reported.
        if ((seenFields & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 63, AdBreakConfigSurrogateSerializer.descriptor);
        }
        this.replaceContentDuration = replaceContentDuration;
        this.id = id;
        this.fallbackTags = fallbackTags;
        this.position = position;
        this.skippableAfter = skippableAfter;
        this.tag = tag;
    }

    /**
     * The tag comes first, and the two Doubles are replaceContentDuration then skippableAfter,
     * unlike the field order; swapped arguments of the same type still compile.
     */
    public ImaAdBreakSurrogate(AdTag tag, Double replaceContentDuration, Double skippableAfter, String id, String position, AdTag[] fallbackTags) {
        this.tag = tag;
        this.replaceContentDuration = replaceContentDuration;
        this.skippableAfter = skippableAfter;
        this.id = id;
        this.position = position;
        this.fallbackTags = fallbackTags;
    }
}
