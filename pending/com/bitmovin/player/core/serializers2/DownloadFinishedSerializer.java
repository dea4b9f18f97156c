package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;
import com.facebook.react.uimanager.d0_2;
import com.google.android.gms.internal.measurement.a6_2;
import com.horcrux.svg.g1_2;

import kotlinx.serialization.UnknownFieldException;

import tl.c;

import vl.a_2;
import vl.b_2;
import vl.d_2;

import wl.a0_2;
import wl.f1_2;
import wl.q1_2;

public final class DownloadFinishedSerializer implements c {
    public static final DownloadFinishedSerializer INSTANCE;
    public static final f1_2 descriptor;

    static {
        DownloadFinishedSerializer download = new DownloadFinishedSerializer();
        INSTANCE = download;
        // downloadType is element 0; the j calls append indices 1..6 in the order that a writes
        // them and b's cases expect them.
        f1_2 elements = g1_2.l("com.bitmovin.player.api.event.SourceEvent.DownloadFinished", null, 7, "downloadType", false);
        elements.j("url", false);
        elements.j("lastRedirectLocation", false);
        elements.j("downloadTime", false);
        elements.j("httpStatus", false);
        elements.j("size", false);
        elements.j("isSuccess", false);
        descriptor = elements;
    }

    private DownloadFinishedSerializer() {
    }

    @Override
    public final void a(d_2 encoder, Object object) {
        SourceEvent.DownloadFinished value = (SourceEvent.DownloadFinished) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        f1_2 desc = DownloadFinishedSerializer.descriptor;
        b_2 output = encoder.b(desc);
        // The HttpRequestType enum serializer is built from values() on every call, both here and
        // in b.
        a0_2 typeSerializer = yh.a_2.z("com.bitmovin.player.api.network.HttpRequestType", HttpRequestType.values());

        d0_2 elementEncoder = (d0_2) output;

        elementEncoder.B(desc, 0, typeSerializer, value.b);
        elementEncoder.C(desc, 1, value.c);
        // lastRedirectLocation may be null but is still a required element, so it is written even
        // when it is null.
        elementEncoder.i(desc, 2, q1_2.a, value.d);
        elementEncoder.v(desc, 3, value.e);
        elementEncoder.z(4, value.f, desc);
        elementEncoder.A(desc, 5, value.g);
        elementEncoder.u(desc, 6, value.h);
        elementEncoder.c(desc);
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        f1_2 desc = DownloadFinishedSerializer.descriptor;
        a_2 input = decoder.b(desc);
        input.j();
        // bit mask of the elements read so far
        int i = 0;
        HttpRequestType downloadType = null;
        String url = null;
        String lastRedirectLocation = null;
        int httpStatus = 0;
        long size = 0L;
        boolean isSuccess = false;
        double downloadTime = 0.0;
        boolean hasMore = true;
        while (hasMore) {
            int j = input.m(desc);
            switch (j) {
                default: {
                    throw new UnknownFieldException(j);
                }
                case -1: {
                    hasMore = false;
                    break;
                }

                case 6: {
                    isSuccess = input.y(desc, 6);
                    i |= 0x40;
                    break;
                }
                case 5: {
                    size = input.u(desc, 5);
                    i |= 0x20;
                    break;
                }
                case 4: {
                    httpStatus = input.o(desc, 4);
                    i |= 0x10;
                    break;
                }
                case 3: {
                    downloadTime = input.e(desc, 3);
                    i |= 8;
                    break;
                }
                case 2: {
                    lastRedirectLocation = (String) input.l(desc, 2, q1_2.a, lastRedirectLocation);
                    i |= 4;
                    break;
                }
                case 1: {
                    url = input.G(desc, 1);
                    i |= 2;
                    break;
                }
                case 0: {
                    downloadType = (HttpRequestType) input.n(desc, 0, yh.a_2.z("com.bitmovin.player.api.network.HttpRequestType", HttpRequestType.values()), downloadType);
                    i |= 1;
                }
            }
        }
        input.c(desc);
        // 0x7F is 127, which covers bits 0..6, so all seven elements must be present, including a
        // null lastRedirectLocation. If size is missing, for example, i is 0x5F and the input goes
        // to G.
        boolean complete = (i & 0x7F) == 127;
        if (complete) {
            return new SourceEvent.DownloadFinished(downloadType, url, lastRedirectLocation, downloadTime, httpStatus, size, isSuccess);
        }
        a6_2.G(i, 127, desc);
        throw null;
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }
}
