/*
 * Holds an audio track's six JSON elements, filled either by the serializer, which must have seen
 * every element, or directly from values with no presence check.
 */
package app.surrogate;

import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.core.serializers2.AudioTrackSurrogateCompanion;
import com.bitmovin.player.core.serializers2.AudioTrackSurrogateSerializer;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The JSON form of an AudioTrack. */
public final class AudioTrackSurrogate {
    public static final AudioTrackSurrogateCompanion Companion = new AudioTrackSurrogateCompanion(0);
    /**
     * Slots follow the field order. Only slot 5, roles, carries a serializer: a list whose
     * MediaTrackRole items are resolved contextually at runtime.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, new ArrayListSerializer(new ContextualSerializer(JvmClassMappingKt.getKotlinClass(MediaTrackRole.class)))};
    public final String url;
    public final String label;
    public final String id;
    public final boolean isDefault;
    public final String lang;
    public final java.util.List roles;

    /** Used by the serializer; seenFields marks the elements read, all 6 of them required. */
    public AudioTrackSurrogate(int seenFields, String url, String label, String id, boolean isDefault, String lang, java.util.List roles) {
        // 63 is six set bits, bit i for element i. seenFields 47 lacks bit 4 (lang), so 47 & 63 =
        // 47 differs from 63, and the missing field is reported against the serializer's
        // descriptor.
        if ((seenFields & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 63, AudioTrackSurrogateSerializer.INSTANCE.getDescriptor());
        }
        this.url = url;
        this.label = label;
        this.id = id;
        this.isDefault = isDefault;
        this.lang = lang;
        this.roles = roles;
    }

    /**
     * Direct construction; values are stored as passed, nulls included.
     */
    public AudioTrackSurrogate(String url, String label, String id, boolean isDefault, String lang, java.util.List roles) {
        this.url = url;
        this.label = label;
        this.id = id;
        this.isDefault = isDefault;
        this.lang = lang;
        this.roles = roles;
    }
}
