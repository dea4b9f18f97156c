/*
 * Converts AdSurvey objects to and from a kotlinx.serialization structure with two string
 * elements, "uri" and "type", either of which may hold null. The static block builds one shared
 * instance and one descriptor. Both serialize and deserialize address elements by their index in
 * that descriptor, so index 0 is uri and index 1 is type. Decoding collects elements in whatever
 * order the decoder reports them and builds the AdSurvey only once both have been seen.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.advertising.vast.AdSurvey;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AdSurveySerializer implements KSerializer {
    public static final AdSurveySerializer INSTANCE;
    /**
     * Both elements are added as non-optional, so each key must appear in the input even though
     * its value may be null.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AdSurveySerializer obj = new AdSurveySerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor obj2 = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.vast.AdSurvey", null, 2);
        obj2.addElement("uri", false);
        obj2.addElement("type", false);
        descriptor = obj2;
    }

    private AdSurveySerializer() {}

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AdSurvey survey = (AdSurvey)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(survey, "value");
        final CompositeEncoder beginStructure = encoder.beginStructure(AdSurveySerializer.descriptor);
        // encodeNullableSerializableElement lets a null uri or type be written as an explicit null
        // instead of failing.
        beginStructure.encodeNullableSerializableElement(AdSurveySerializer.descriptor, 0, StringSerializer.INSTANCE, survey.uri);
        beginStructure.encodeNullableSerializableElement(AdSurveySerializer.descriptor, 1, StringSerializer.INSTANCE, survey.type);
        beginStructure.endStructure(AdSurveySerializer.descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor frameworkDescriptor = AdSurveySerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(frameworkDescriptor);
        beginStructure.decodeSequentially();
        String stringValue = null;
        boolean someCondition = true;
        // Bit 1 marks uri as seen and bit 2 marks type. A null value still sets its bit, because
        // presence is tracked rather than value.
        int bitMask = 0;
        String stringValue2 = null;
        while (someCondition) {

            // The decoder returns -1 when the structure has no more elements. Any index other than
            // -1, 0 or 1 is rejected below.
            final int index = beginStructure.decodeElementIndex(frameworkDescriptor);
            if (index == -1) {
                someCondition = false;
                continue;
            }
            if (index == 0) {
                stringValue = (String)beginStructure.decodeNullableSerializableElement(frameworkDescriptor, 0, StringSerializer.INSTANCE, stringValue);
                bitMask |= 1;
                continue;
            }
            if (index == 1) {
                stringValue2 = (String)beginStructure.decodeNullableSerializableElement(frameworkDescriptor, 1, StringSerializer.INSTANCE, stringValue2);
                bitMask |= 2;
                continue;
            }
            throw new UnknownFieldException(index);
        }

        beginStructure.endStructure(frameworkDescriptor);
        // Example: input with only "uri" leaves bitMask at 1, and 1 & 3 = 1 is not 3, so
        // throwMissingFieldException reports "type" as missing. That call always throws, so the
        // KotlinNothingValueException after it is never reached.
        if (3 != (bitMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 3, frameworkDescriptor);
            throw new KotlinNothingValueException();
        } else {
            return new AdSurvey(stringValue, stringValue2);
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return AdSurveySerializer.descriptor;
    }
}
