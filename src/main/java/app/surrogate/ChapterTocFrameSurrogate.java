/*
 * Holds a table-of-contents frame for JSON: its element id, root and order flags, child element
 * ids and nested frames. The serializer constructor requires all eight elements; the direct
 * constructor stores values as given. Nested frames go through a polymorphic serializer, so each
 * keeps its concrete Id3Frame subtype.
 */
package app.surrogate;

import com.bitmovin.player.api.metadata.id3.Id3Frame;
import com.bitmovin.player.core.serializers2.ChapterTocFrameSurrogateCompanion;
import com.bitmovin.player.core.serializers2.ChapterTocFrameSurrogateSerializer;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/** The JSON form of a ChapterTocFrame; sub-frames are written with their own type. */
public final class ChapterTocFrameSurrogate {
    public static final ChapterTocFrameSurrogateCompanion Companion = new ChapterTocFrameSurrogateCompanion(0);
    /**
     * Slots follow the field order. Slot 3 (children) is a String array and slot 4 (subFrames) an
     * Id3Frame array with polymorphic items; the other slots are null.
     */
    public static final KSerializer[] childSerializers = {null, null, null, BuiltinSerializersKt.ArraySerializer(JvmClassMappingKt.getKotlinClass(String.class), StringSerializer.INSTANCE), BuiltinSerializersKt.ArraySerializer(JvmClassMappingKt.getKotlinClass(Id3Frame.class), new PolymorphicSerializer(JvmClassMappingKt.getKotlinClass(Id3Frame.class))), null, null, null};
    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    public final String[] children;
    public final Id3Frame[] subFrames;
    /**
     * Kept as given, apart from subFrames; nothing here compares it with subFrames.length.
     */
    public final int subFrameCount;
    public final String id;
    public final String type;

    /** Used by the serializer; seenFields marks the elements read, all 8 of them required. */
    public ChapterTocFrameSurrogate(int seenFields, String elementId, boolean isRoot, boolean isOrdered, String[] children, Id3Frame[] subFrames, int subFrameCount, String id, String type) {
        // 255 is eight set bits. seenFields 247 lacks bit 3 (children), so 247 & 255 = 247, and
        // the missing field is reported.
        if ((seenFields & 255) != 255) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 255, ChapterTocFrameSurrogateSerializer.INSTANCE.getDescriptor());
        }
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.children = children;
        this.subFrames = subFrames;
        this.subFrameCount = subFrameCount;
        this.id = id;
        this.type = type;
    }

    /**
     * Direct construction; the arguments follow the field order.
     */
    public ChapterTocFrameSurrogate(String elementId, boolean isRoot, boolean isOrdered, String[] children, Id3Frame[] subFrames, int subFrameCount, String id, String type) {
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.children = children;
        this.subFrames = subFrames;
        this.subFrameCount = subFrameCount;
        this.id = id;
        this.type = type;
    }
}
