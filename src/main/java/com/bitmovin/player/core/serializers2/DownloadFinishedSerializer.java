/*
 * Converts a source download-finished event to and from a seven-element structure: the request
 * type enum, URL, a nullable redirect location, download time, HTTP status, size and a success
 * flag. Encoding writes all seven elements in index order. The enum goes through a simple enum
 * serializer built from HttpRequestType.values() under the enum's qualified name, and the redirect
 * location through a nullable string element. Decoding reads elements in whatever order the
 * decoder yields them and sets bit n of a mask for index n. It builds the event only when all
 * seven bits are set.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DownloadFinishedSerializer implements KSerializer {
    public static final DownloadFinishedSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DownloadFinishedSerializer download = new DownloadFinishedSerializer();
        INSTANCE = download;
        // The descriptor gets null as its generated serializer and false on every element, so all
        // seven are required; deserialize enforces this with the 0x7F mask.
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.DownloadFinished", null, 7);
        elements.addElement("downloadType", false);
        elements.addElement("url", false);
        elements.addElement("lastRedirectLocation", false);
        elements.addElement("downloadTime", false);
        elements.addElement("httpStatus", false);
        elements.addElement("size", false);
        elements.addElement("isSuccess", false);
        descriptor = elements;
    }

    private DownloadFinishedSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        SourceEvent.DownloadFinished value = (SourceEvent.DownloadFinished) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = DownloadFinishedSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // A new enum serializer is built on each call. It uses the same qualified name and
        // constant list as the one built in deserialize, which keeps both directions on the same
        // enum shape.
        KSerializer typeSerializer = EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.network.HttpRequestType", HttpRequestType.values());

        CompositeEncoder elementEncoder = output;

        elementEncoder.encodeSerializableElement(desc, 0, typeSerializer, value.downloadType);
        elementEncoder.encodeStringElement(desc, 1, value.url);
        // lastRedirectLocation may be null and goes through the nullable wrapper, yet it is
        // written on every call because the element is not optional.
        elementEncoder.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.lastRedirectLocation);
        elementEncoder.encodeDoubleElement(desc, 3, value.downloadTime);
        elementEncoder.encodeIntElement(desc, 4, value.httpStatus);
        elementEncoder.encodeLongElement(desc, 5, value.size);
        elementEncoder.encodeBooleanElement(desc, 6, value.isSuccess);
        elementEncoder.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = DownloadFinishedSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        // bit mask of the elements read so far
        int i = 0;
        // These defaults last only until the mask check; a value left at its default is never
        // returned, because any missing element fails that check.
        HttpRequestType downloadType = null;
        String url = null;
        String lastRedirectLocation = null;
        int httpStatus = 0;
        long size = 0L;
        boolean isSuccess = false;
        double downloadTime = 0.0;
        boolean hasMore = true;
        while (hasMore) {
            int j = input.decodeElementIndex(desc);
            switch (j) {
                default: {
                    throw new UnknownFieldException(j);
                }
                case -1: {
                    hasMore = false;
                    break;
                }

                case 6: {
                    isSuccess = input.decodeBooleanElement(desc, 6);
                    i |= 0x40;
                    break;
                }
                case 5: {
                    size = input.decodeLongElement(desc, 5);
                    i |= 0x20;
                    break;
                }
                case 4: {
                    httpStatus = input.decodeIntElement(desc, 4);
                    i |= 0x10;
                    break;
                }
                case 3: {
                    downloadTime = input.decodeDoubleElement(desc, 3);
                    i |= 8;
                    break;
                }
                case 2: {
                    // An explicit null redirect location is accepted and bit 2 is still set, so a
                    // null value counts as present.
                    lastRedirectLocation = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, lastRedirectLocation);
                    i |= 4;
                    break;
                }
                case 1: {
                    url = input.decodeStringElement(desc, 1);
                    i |= 2;
                    break;
                }
                case 0: {
                    downloadType = (HttpRequestType) input.decodeSerializableElement(desc, 0, EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.network.HttpRequestType", HttpRequestType.values()), downloadType);
                    i |= 1;
                }
            }
        }
        input.endStructure(desc);
        // 0x7F is 127, which covers bits 0 through 6. For example, reading every element except
        // httpStatus leaves i at 0x6F (111), so the check fails and the helper below reports the
        // gap.
        boolean complete = (i & 0x7F) == 127;
        if (complete) {
            return new SourceEvent.DownloadFinished(downloadType, url, lastRedirectLocation, downloadTime, httpStatus, size, isSuccess);
        }
        // The helper compares the mask with 127 to report which elements were absent, then throws;
        // throw null only closes the path for the compiler.
        PluginExceptionsKt.throwMissingFieldException(i, 127, desc);
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
