/*
 * Encodes a ChapterTocFrame by copying its fields into a ChapterTocFrameSurrogate and delegating
 * to that surrogate's serializer, whose descriptor this serializer also reports. Only the first
 * subFrameCount entries of the frame's sub-frame array go into the surrogate, in a new array of
 * exactly that length.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.ChapterTocFrameSurrogate;

import kotlin.collections.ArraysKt;

import com.bitmovin.player.api.metadata.id3.ChapterTocFrame;
import com.bitmovin.player.api.metadata.id3.Id3Frame;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.NotImplementedError;

public final class ChapterTocFrameSerializer implements KSerializer {
    public static final ChapterTocFrameSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ChapterTocFrameSerializer();
        descriptor = ChapterTocFrameSurrogate.Companion.serializer().getDescriptor();
    }

    private ChapterTocFrameSerializer() {
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final ChapterTocFrame chapterTocFrame = (ChapterTocFrame)o;
        final String elementId = chapterTocFrame.elementId;
        final boolean isRoot = chapterTocFrame.isRoot;
        final boolean isOrdered = chapterTocFrame.isOrdered;
        final String[] children = chapterTocFrame.children;
        final int subFrameCount = chapterTocFrame.subFrameCount;
        // The copy is sized by subFrameCount, not by the length of the stored array; with a count
        // of 2 and three stored frames, only the first two are kept.
        final Id3Frame[] subFrames = new Id3Frame[subFrameCount];
        for (int i = 0; i < subFrameCount; ++i) {
            // getOrNull yields null for an index past the end, and checkNotNull then throws, so
            // encoding stops if the count exceeds the array length or an entry is null.
            final Id3Frame id3Frame = (Id3Frame)ArraysKt.getOrNull(((ChapterTocFrame)o).subFrames, i);
            Intrinsics.checkNotNull(id3Frame);
            subFrames[i] = id3Frame;
        }
        encoder.encodeSerializableValue(ChapterTocFrameSurrogate.Companion.serializer(), new ChapterTocFrameSurrogate(elementId, isRoot, isOrdered, children, subFrames, ((ChapterTocFrame)o).subFrameCount, ((ChapterTocFrame)o).id, ((ChapterTocFrame)o).type));
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserializing ChapterTocFrame not implemented");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ChapterTocFrameSerializer.descriptor;
    }
}
