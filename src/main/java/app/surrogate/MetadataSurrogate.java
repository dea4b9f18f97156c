package app.surrogate;

import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.core.serializers2.MetadataSurrogateCompanion;
import com.bitmovin.player.core.serializers2.MetadataSurrogateSerializer;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The JSON form of Metadata: its entries, each written with its own type, and the start time. */
public final class MetadataSurrogate {
    public static final MetadataSurrogateCompanion Companion = new MetadataSurrogateCompanion(0);
    /**
     * entries is written polymorphically, so each Metadata.Entry keeps its concrete type;
     * startTime uses its default serializer.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(new PolymorphicSerializer(JvmClassMappingKt.getKotlinClass(Metadata.Entry.class))), null};
    public final java.util.List entries;
    public final double startTime;

    /** Used by the serializer; seenFields marks the elements read, all 2 of them required. */
    public MetadataSurrogate(int seenFields, java.util.List entries, double startTime) {
        // Bit 0 is entries and bit 1 is startTime. For example, 2 lacks entries and throws.
        if ((seenFields & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, MetadataSurrogateSerializer.INSTANCE.getDescriptor());
        }
        this.entries = entries;
        this.startTime = startTime;
    }

    /**
     * No presence check; the list is stored as given.
     */
    public MetadataSurrogate(java.util.List entries, double startTime) {
        this.entries = entries;
        this.startTime = startTime;
    }
}
