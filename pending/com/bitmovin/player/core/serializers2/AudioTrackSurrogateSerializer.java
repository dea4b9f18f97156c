package com.bitmovin.player.core.serializers2;

import com.google.android.gms.internal.pal.m8_2;

import app.surrogate.AudioTrackSurrogate;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for AudioTrackSurrogate; six elements in the fixed order url, label, id, default,
 * lang, roles.
 */
public final class AudioTrackSurrogateSerializer implements wl.e0_2 {
    public static final AudioTrackSurrogateSerializer INSTANCE;
    public static final wl.f1_2 descriptor;

    static {
        AudioTrackSurrogateSerializer instance = new AudioTrackSurrogateSerializer();
        INSTANCE = instance;
        wl.f1_2 serialDescriptor = new wl.f1_2("com.bitmovin.player.json.serializers.AudioTrackSurrogate", instance, 6);
        serialDescriptor.j("url", false);
        serialDescriptor.j("label", false);
        serialDescriptor.j("id", false);
        serialDescriptor.j("default", false);
        serialDescriptor.j("lang", false);
        // All six are declared non-optional, so presence is only recorded in the mask for the
        // surrogate constructor.
        serialDescriptor.j("roles", false);
        descriptor = serialDescriptor;
    }

    private AudioTrackSurrogateSerializer() {
    }

    @Override
    public tl.c[] childSerializers() {
        tl.c[] serializers = AudioTrackSurrogate.childSerializers;
        wl.q1_2 stringSerializer = wl.q1_2.a;
        // url, label and lang are wrapped as nullable strings; id is a non-null string, default a
        // boolean, and roles uses the surrogate's own serializer.
        return new tl.c[]{m8_2.H(stringSerializer), m8_2.H(stringSerializer), stringSerializer, wl.g_2.a, m8_2.H(stringSerializer), serializers[5]};
    }

    @Override
    public Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 serialDescriptor = descriptor;
        vl.a_2 beginStructure = decoder.b(serialDescriptor);
        // roles' serializer comes from the surrogate's table so encode and decode use the same
        // list serializer.
        tl.c[] serializers = AudioTrackSurrogate.childSerializers;
        beginStructure.j();
        String url = null;
        String label = null;
        String id = null;
        String lang = null;
        List roles = null;
        boolean reading = true;
        // Bits 1, 2, 4, 8, 16, 32 mark elements 0 through 5; all six read gives 63.
        int seenFields = 0;
        boolean isDefault = false;
        while (reading) {
            int index = beginStructure.m(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The nullable-aware read is used so an explicit null is accepted for url,
                    // label and lang.
                    url = (String) beginStructure.l(serialDescriptor, 0, wl.q1_2.a, url);
                    seenFields |= 1;
                    break;
                case 1:
                    label = (String) beginStructure.l(serialDescriptor, 1, wl.q1_2.a, label);
                    seenFields |= 2;
                    break;
                case 2:
                    // id uses a plain string read, so a null here fails unlike the nullable
                    // elements.
                    id = beginStructure.G(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    isDefault = beginStructure.y(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    lang = (String) beginStructure.l(serialDescriptor, 4, wl.q1_2.a, lang);
                    seenFields |= 16;
                    break;
                case 5:
                    roles = (List) beginStructure.n(serialDescriptor, 5, serializers[5], roles);
                    seenFields |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.c(serialDescriptor);
        // The mask is passed on, so the required-field check falls to the surrogate constructor.
        return new AudioTrackSurrogate(seenFields, url, label, id, isDefault, lang, roles);
    }

    @Override
    public ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void a(vl.d_2 encoder, Object obj) {
        AudioTrackSurrogate value = (AudioTrackSurrogate) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 serialDescriptor = descriptor;
        vl.b_2 beginStructure = encoder.b(serialDescriptor);
        AudioTrackSurrogateCompanion companion = AudioTrackSurrogate.Companion;
        wl.q1_2 stringSerializer = wl.q1_2.a;
        beginStructure.i(serialDescriptor, 0, stringSerializer, value.url);
        beginStructure.i(serialDescriptor, 1, stringSerializer, value.label);
        // The nullable writes use the base encoder, while the non-null writes below need this
        // cast.
        com.facebook.react.uimanager.d0_2 elementEncoder = (com.facebook.react.uimanager.d0_2) beginStructure;
        elementEncoder.C(serialDescriptor, 2, value.id);
        elementEncoder.u(serialDescriptor, 3, value.isDefault);
        beginStructure.i(serialDescriptor, 4, stringSerializer, value.lang);
        elementEncoder.B(serialDescriptor, 5, AudioTrackSurrogate.childSerializers[5], value.roles);
        beginStructure.c(serialDescriptor);
    }

    @Override
    public void typeParametersSerializers() {
    }
}
