package com.bitmovin.player.core.serializers2;

import app.surrogate.CommentFrameSurrogate;
import com.facebook.react.uimanager.d0_2;
import kotlinx.serialization.UnknownFieldException;
import tl.c;
import ul.g_2;
import vl.a_2;
import vl.b_2;
import vl.d_2;
import wl.e0_2;
import wl.f1_2;
import wl.q1_2;

/**
 * Encodes CommentFrameSurrogate as five string elements, in index order: language, description,
 * text, id, type.
 */
public final class CommentFrameSurrogateSerializer implements e0_2 {
    public static final CommentFrameSurrogateSerializer INSTANCE;

    public static final f1_2 descriptor;

    static {
        // INSTANCE is created before the descriptor because the descriptor is built with this
        // serializer instance.
        CommentFrameSurrogateSerializer commentFrameSurrogateSerializer = new CommentFrameSurrogateSerializer();
        INSTANCE = commentFrameSurrogateSerializer;
        // Element order here fixes indices 0 to 4, which decode, encode and childSerializers all
        // use.
        f1_2 serialDescriptor = new f1_2("com.bitmovin.player.json.serializers.CommentFrameSurrogate", commentFrameSurrogateSerializer, 5);
        serialDescriptor.j("language", false);
        serialDescriptor.j("description", false);
        serialDescriptor.j("text", false);
        serialDescriptor.j("id", false);
        serialDescriptor.j("type", false);
        descriptor = serialDescriptor;
    }

    private CommentFrameSurrogateSerializer() {
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        f1_2 serialDescriptor = descriptor;
        a_2 input = decoder.b(serialDescriptor);
        input.j();
        // Each element sets one bit, from 1 through 16; reading all five gives 31.
        int readMask = 0;
        String language = null;
        String description = null;
        String text = null;
        String id = null;
        String type = null;
        boolean reading = true;
        while (reading) {
            int index = input.m(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                language = input.G(serialDescriptor, 0);
                readMask |= 1;
            } else if (index == 1) {
                description = input.G(serialDescriptor, 1);
                readMask |= 2;
            } else if (index == 2) {
                text = input.G(serialDescriptor, 2);
                readMask |= 4;
            } else if (index == 3) {
                id = input.G(serialDescriptor, 3);
                readMask |= 8;
            } else {
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                type = input.G(serialDescriptor, 4);
                readMask |= 16;
            }
        }
        input.c(serialDescriptor);
        // No required-field check happens here. readMask goes to the surrogate constructor with
        // the values, and any unread field is passed as null.
        return new CommentFrameSurrogate(readMask, language, description, text, id, type);
    }

    @Override
    public final c[] childSerializers() {
        q1_2 stringSerializer = q1_2.a;
        // This list must follow the element order, with one entry per index.
        return new c[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(d_2 encoder, Object value) {
        CommentFrameSurrogate surrogate = (CommentFrameSurrogate) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(surrogate, "value");
        f1_2 serialDescriptor = descriptor;
        b_2 output = encoder.b(serialDescriptor);
        d0_2 compositeOutput = (d0_2) output;
        // All five elements are always written; none is skipped as a default.
        compositeOutput.C(serialDescriptor, 0, surrogate.language);
        compositeOutput.C(serialDescriptor, 1, surrogate.description);
        compositeOutput.C(serialDescriptor, 2, surrogate.text);
        compositeOutput.C(serialDescriptor, 3, surrogate.id);
        compositeOutput.C(serialDescriptor, 4, surrogate.type);
        output.c(serialDescriptor);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}
