package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.media.MediaTrackRole;
import com.facebook.react.uimanager.d0_2;
import com.google.android.gms.internal.measurement.a6_2;
import com.horcrux.svg.g1_2;
import kotlinx.serialization.UnknownFieldException;
import tl.c;
import ul.g_2;
import vl.a_2;
import vl.d_2;
import wl.f1_2;
import wl.q1_2;

/**
 * Encodes MediaTrackRole as schemeIdUri (index 0, required) and the optional value (index 1) and
 * id (index 2).
 */
public final class MediaTrackRoleSerializer implements c {
    public static final MediaTrackRoleSerializer INSTANCE;

    public static final f1_2 descriptor;

    static {
        MediaTrackRoleSerializer mediaTrackRoleSerializer = new MediaTrackRoleSerializer();
        INSTANCE = mediaTrackRoleSerializer;
        f1_2 serialDescriptor = g1_2.l("com.bitmovin.player.api.media.MediaTrackRole", null, 3, "schemeIdUri", false);
        serialDescriptor.j("value", true);
        serialDescriptor.j("id", true);
        descriptor = serialDescriptor;
    }

    private MediaTrackRoleSerializer() {
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        f1_2 serialDescriptor = descriptor;
        a_2 input = decoder.b(serialDescriptor);
        input.j();
        boolean reading = true;
        int readMask = 0;
        String schemeIdUri = null;
        String roleValue = null;
        String id = null;
        while (reading) {
            int index = input.m(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // schemeIdUri is read as a plain string, while value and id go through q1_2.a.
                schemeIdUri = input.G(serialDescriptor, 0);
                readMask |= 1;
            } else if (index == 1) {
                roleValue = (String) input.l(serialDescriptor, 1, q1_2.a, roleValue);
                readMask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                id = (String) input.l(serialDescriptor, 2, q1_2.a, id);
                readMask |= 4;
            }
        }
        input.c(serialDescriptor);
        // Only bit 1 is required. A readMask of 6 (value and id without schemeIdUri) never reaches
        // the constructor.
        if (1 != (readMask & 1)) {
            a6_2.G(readMask, 1, serialDescriptor);
            throw null;
        }
        // Absent optional elements end up null. For example, readMask 1 gives a role with only
        // schemeIdUri.
        if ((readMask & 2) == 0) {
            roleValue = null;
        }
        if ((readMask & 4) == 0) {
            id = null;
        }
        return new MediaTrackRole(schemeIdUri, roleValue, id);
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(d_2 encoder, Object value) {
        MediaTrackRole role = (MediaTrackRole) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(role, "value");
        f1_2 serialDescriptor = descriptor;
        d0_2 output = (d0_2) encoder.b(serialDescriptor);
        output.C(serialDescriptor, 0, role.schemeIdUri);
        // A null value or id is written only when output.g(...) is true; decode turns an absent
        // element back into null.
        if (output.g(serialDescriptor) || role.value != null) {
            output.i(serialDescriptor, 1, q1_2.a, role.value);
        }
        if (output.g(serialDescriptor) || role.id != null) {
            output.i(serialDescriptor, 2, q1_2.a, role.id);
        }
        output.c(serialDescriptor);
    }
}
