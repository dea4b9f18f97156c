/*
 * Holds a chapter frame's timing, byte offsets and nested frames for JSON. The serializer
 * constructor accepts it only when all nine elements were read; the second constructor copies
 * values as given. Sub-frames go through a polymorphic serializer, so each keeps its concrete
 * Id3Frame subtype.
 */
package app.surrogate;

import com.bitmovin.player.api.metadata.id3.Id3Frame;
import com.bitmovin.player.core.serializers2.ChapterFrameSurrogateCompanion;
import com.bitmovin.player.core.serializers2.ChapterFrameSurrogateSerializer;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The JSON form of a ChapterFrame; sub-frames are written with their own type. */
public final class ChapterFrameSurrogate {
    public static final ChapterFrameSurrogateCompanion Companion = new ChapterFrameSurrogateCompanion(0);
    /**
     * One slot per element, in field order. Only slot 5, subFrames, holds a serializer: an array
     * of Id3Frame whose items are written polymorphically.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, BuiltinSerializersKt.ArraySerializer(JvmClassMappingKt.getKotlinClass(Id3Frame.class), new PolymorphicSerializer(JvmClassMappingKt.getKotlinClass(Id3Frame.class))), null, null, null};
    public final String chapterId;
    public final int startTimeMs;
    public final int endTimeMs;
    public final long startOffset;
    public final long endOffset;
    public final Id3Frame[] subFrames;
    /**
     * Stored as given, separately from subFrames; nothing here ties it to subFrames.length.
     */
    public final int subFrameCount;
    public final String id;
    public final String type;

    /** Used by the serializer; seenFields marks the elements read, all 9 of them required. */
    public ChapterFrameSurrogate(int seenFields, String chapterId, int startTimeMs, int endTimeMs, long startOffset, long endOffset, Id3Frame[] subFrames, int subFrameCount, String id, String type) {
        // 511 is nine set bits, bit i for element i. seenFields 255 lacks bit 8 (type), so 255 &
        // 511 = 255, and the missing field is reported against the descriptor.
        if ((seenFields & 511) != 511) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 511, ChapterFrameSurrogateSerializer.INSTANCE.getDescriptor());
        }
        this.chapterId = chapterId;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
        this.subFrameCount = subFrameCount;
        this.id = id;
        this.type = type;
    }

    /**
     * Direct construction, with arguments in the same order as the fields and no presence check.
     */
    public ChapterFrameSurrogate(String chapterId, int startTimeMs, int endTimeMs, long startOffset, long endOffset, Id3Frame[] subFrames, int subFrameCount, String id, String type) {
        this.chapterId = chapterId;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
        this.subFrameCount = subFrameCount;
        this.id = id;
        this.type = type;
    }
}
