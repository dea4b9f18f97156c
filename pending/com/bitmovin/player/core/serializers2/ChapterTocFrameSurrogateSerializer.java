package com.bitmovin.player.core.serializers2;

import app.surrogate.ChapterTocFrameSurrogate;

import com.bitmovin.player.api.metadata.id3.Id3Frame;
import com.facebook.react.uimanager.d0_2;

import kotlinx.serialization.UnknownFieldException;

import vl.a_2;
import vl.b_2;
import vl.d_2;

import wl.e0_2;
import wl.f1_2;

/**
 * Serializer for ChapterTocFrameSurrogate; all eight elements are declared required, and encoding
 * writes every one of them.
 */
public final class ChapterTocFrameSurrogateSerializer implements e0_2 {
    public static final ChapterTocFrameSurrogateSerializer INSTANCE = new ChapterTocFrameSurrogateSerializer();
    public static final f1_2 descriptor;

    private ChapterTocFrameSurrogateSerializer() {
    }

    @Override
    public final void a(d_2 encoder, Object object) {
        ChapterTocFrameSurrogate value = (ChapterTocFrameSurrogate) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        f1_2 desc = descriptor;
        b_2 output = encoder.b(desc);
        ((d0_2) output).C(desc, 0, value.elementId);
        ((d0_2) output).u(desc, 1, value.isRoot);
        ((d0_2) output).u(desc, 2, value.isOrdered);
        // The serializers for indices 3 and 4 come from ChapterTocFrameSurrogate.childSerializers,
        // the same entries that b and childSerializers use, so the array element types stay the
        // same on write and read.
        tl.c[] elementSerializers = ChapterTocFrameSurrogate.childSerializers;
        ((d0_2) output).B(desc, 3, elementSerializers[3], value.children);
        ((d0_2) output).B(desc, 4, elementSerializers[4], value.subFrames);
        ((d0_2) output).z(5, value.subFrameCount, desc);
        ((d0_2) output).C(desc, 6, value.id);
        ((d0_2) output).C(desc, 7, value.type);
        output.c(desc);
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        f1_2 desc = descriptor;
        tl.c[] elementSerializers = ChapterTocFrameSurrogate.childSerializers;
        a_2 input = decoder.b(desc);
        input.j();
        // bit mask of the elements read so far
        int i = 0;
        String elementId = null;
        String[] children = null;
        Id3Frame[] subFrames = null;
        String id = null;
        String type = null;
        boolean isOrdered = false;
        boolean isRoot = false;
        boolean hasMore = true;
        int subFrameCount = 0;
        // Each index sets one mask bit, from elementId at 0x01 up to type at 0x80, so a complete
        // frame gives 0xFF (255).
        while (hasMore) {
            int k = input.m(desc);
            switch (k) {
                default: {
                    throw new UnknownFieldException(k);
                }
                case -1: {
                    hasMore = false;
                    break;
                }

                case 7: {
                    type = input.G(desc, 7);
                    i |= 0x80;
                    break;
                }
                case 6: {
                    id = input.G(desc, 6);
                    i |= 0x40;
                    break;
                }
                case 5: {
                    subFrameCount = input.o(desc, 5);
                    i |= 0x20;
                    break;
                }
                case 4: {
                    subFrames = (Id3Frame[]) input.n(desc, 4, elementSerializers[4], subFrames);
                    i |= 0x10;
                    break;
                }
                case 3: {
                    children = (String[]) input.n(desc, 3, elementSerializers[3], children);
                    i |= 8;
                    break;
                }
                case 2: {
                    isOrdered = input.y(desc, 2);
                    i |= 4;
                    break;
                }
                case 1: {
                    isRoot = input.y(desc, 1);
                    i |= 2;
                    break;
                }
                // Case 0 is last in the switch, so running off its end leaves the switch just as
                // break would.
                case 0: {
                    elementId = input.G(desc, 0);
                    i |= 1;
                }
            }
        }
        input.c(desc);
        // Nothing here rejects a missing element. Absent elements reach the constructor as their
        // initial null, false or 0 values, together with the mask.
        return new ChapterTocFrameSurrogate(i, elementId, isRoot, isOrdered, children, subFrames, subFrameCount, id, type);
    }

    @Override
    public final tl.c[] childSerializers() {
        tl.c[] elementSerializers = ChapterTocFrameSurrogate.childSerializers;
        return new tl.c[]{wl.q1_2.a, wl.g_2.a, wl.g_2.a, (tl.c) elementSerializers[3], (tl.c) elementSerializers[4], wl.l0_2.a, wl.q1_2.a, wl.q1_2.a};
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void typeParametersSerializers() {
    }

    static {
        // Names are added in index order 0..7; the write order in a and the case numbers in b
        // depend on this order.
        f1_2 elements = new f1_2("com.bitmovin.player.json.serializers.ChapterTocFrameSurrogate", INSTANCE, 8);
        elements.j("elementId", false);
        elements.j("isRoot", false);
        elements.j("isOrdered", false);
        elements.j("children", false);
        elements.j("subFrames", false);
        elements.j("subFrameCount", false);
        elements.j("id", false);
        elements.j("type", false);
        descriptor = elements;
    }
}
