/*
 * Exercises ProtoRegistry's static factories one role at a time, each on its own fresh input.
 * factoryS fills an encoder builder, factoryA resolves a host name, getChildAtZIndex reads a view
 * child by index, factoryF0 turns ad id info into a map, and factoryT0 turns a key template into
 * parameters.
 */
package app.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.pal.fh_2;
import com.google.android.gms.internal.pal.g_2;
import com.google.android.gms.internal.pal.k4_2;
import com.google.android.gms.internal.pal.r9_2;
import com.google.android.gms.internal.pal.u3_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** ProtoRegistry's roles that work alone: the report encoders, host lookups, child order, the ad id map, KMS AEAD parameters. */
@RunWith(RobolectricTestRunner.class)
public class ProtoRegistryTest {

    @Test
    public void eachReportEncoderIsRegisteredForBothClassesOfItsPair() {
        zg.d_2 builder = new zg.d_2();

        ProtoRegistry.factoryS.registerEncoders(builder);

        // 52 entries but only 26 distinct encoders, so every encoder object is registered under
        // exactly two classes.
        assertEquals(52, builder.encoders.size());
        assertEquals(26, new HashSet<>(builder.encoders.values()).size());
        // The two classes of a pair share one instance, and assertSame shows the builder stores
        // the registered constant itself.
        assertSame(builder.encoders.get(og.e2_2.class), builder.encoders.get(og.a0_2.class));
        assertSame(og.h_2.a_5, builder.encoders.get(og.i0_2.class));
        assertSame(og.f_2.a, builder.encoders.get(og.f0_2.class));
    }

    @Test
    public void hostsResolveToAllTheirAddressesAndChildrenAreTakenByIndex() {
        // lookupHosts returns a list of addresses for the name; localhost must give at least one,
        // and the first must be a loopback address.
        List<?> addresses = ProtoRegistry.factoryA.lookupHosts("localhost");
        assertTrue(addresses.size() >= 1);
        assertTrue(((InetAddress) addresses.get(0)).isLoopbackAddress());

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View first = new View(parent.getContext());
        View second = new View(parent.getContext());
        parent.addView(first);
        parent.addView(second);
        // Index 1 is the second child added, so children are read in insertion order; a null
        // parent throws instead of returning null.
        assertSame(second, ProtoRegistry.getChildAtZIndex(parent, 1));
        assertThrows(NullPointerException.class, () -> ProtoRegistry.getChildAtZIndex(null, 0));
    }

    @Test
    public void theAdIdInfoBecomesItsThreeEntriesAndANullIdIsRefused() {
        Map<?, ?> limited = (Map<?, ?>) ProtoRegistry.factoryF0.zza_5(new r9_2("38400000-8cf0-11bd-b23e-10b96e40000d", "adid", true));
        Map<?, ?> open = (Map<?, ?>) ProtoRegistry.factoryF0.zza_5(new r9_2("38400000-8cf0-11bd-b23e-10b96e40000d", "adid", false));

        // The map keeps the order rdid, idtype, is_lat, and the boolean true is written under
        // is_lat as the string 1, false as 0.
        assertEquals("{rdid=38400000-8cf0-11bd-b23e-10b96e40000d, idtype=adid, is_lat=1}", limited.toString());
        assertEquals("0", open.get("is_lat"));
        // A null id is refused with NullPointerException rather than stored as a null entry.
        assertThrows(NullPointerException.class, () -> ProtoRegistry.factoryF0.zza_5(new r9_2(null, "adid", false)));
    }

    @Test
    public void kmsAeadParametersTakeOnlyARawTemplateOfTheirType() throws Exception {
        String typeUrl = "type.googleapis.com/google.crypto.tink.KmsAeadKey";
        byte[] format = "gcp-kms://projects/p/locations/global/keyRings/r/cryptoKeys/k".getBytes(StandardCharsets.UTF_8);

        // A RAW output prefix with a non-empty key URI as the format yields parameters.
        fh_2 parameters = (fh_2) ProtoRegistry.factoryT0.e(new g_2(new u3_2(typeUrl, format, k4_2.RAW)));
        assertNotNull(parameters);

        // Any prefix other than RAW, here TINK, is a GeneralSecurityException whose message names
        // the prefix it got.
        GeneralSecurityException prefixed = assertThrows(GeneralSecurityException.class,
                () -> ProtoRegistry.factoryT0.e(new g_2(new u3_2(typeUrl, format, k4_2.TINK))));
        assertTrue(prefixed.getMessage().startsWith("Only key templates with RAW are accepted, but got TINK"));
        // An empty format is refused as a GeneralSecurityException too, while a template of
        // another key type fails with IllegalArgumentException.
        assertThrows(GeneralSecurityException.class, () -> ProtoRegistry.factoryT0.e(new g_2(new u3_2(typeUrl, new byte[0], k4_2.RAW))));
        assertThrows(IllegalArgumentException.class,
                () -> ProtoRegistry.factoryT0.e(new g_2(new u3_2("type.googleapis.com/google.crypto.tink.AesGcmKey", format, k4_2.RAW))));
    }
}
