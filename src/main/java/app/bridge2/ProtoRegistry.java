/*
 * Gathers unrelated callback implementations in one class that implements eleven interfaces. Each
 * overriding method stands alone, casting its argument to the concrete type it expects and
 * delegating to other classes. The class declares no instance fields, so the static instances and
 * the lazily created singleton all behave alike. The encoder registration, host lookup, key and
 * parameter parsing, binder resolution and view-child lookup share no state and need no call
 * order.
 */
package app.bridge2;

import android.os.IBinder;
import android.os.IInterface;
import android.view.View;
import android.view.ViewGroup;

import app.holder.TaggedValue;

import bm.t_2;

import com.facebook.react.views.view.ReactViewGroup;
import com.google.android.gms.internal.ads.bu;
import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.l40;
import com.google.android.gms.internal.ads.n70;
import com.google.android.gms.internal.ads.ny;
import com.google.android.gms.internal.ads.ro;
import com.google.android.gms.internal.ads.tk_2;
import com.google.android.gms.internal.ads.u01;
import com.google.android.gms.internal.ads.u7_2;
import com.google.android.gms.internal.ads.uk_2;
import com.google.android.gms.internal.ads.vk_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.pal.ek_2;
import com.google.android.gms.internal.pal.fh_2;
import com.google.android.gms.internal.pal.fk_2;
import com.google.android.gms.internal.pal.g4_2;
import com.google.android.gms.internal.pal.gg_2;
import com.google.android.gms.internal.pal.gh_2;
import com.google.android.gms.internal.pal.hg_2;
import com.google.android.gms.internal.pal.jd_2;
import com.google.android.gms.internal.pal.k4_2;
import com.google.android.gms.internal.pal.ld_2;
import com.google.android.gms.internal.pal.m_2;
import com.google.android.gms.internal.pal.mf_2;
import com.google.android.gms.internal.pal.qj_2;
import com.google.android.gms.internal.pal.r6_2;
import com.google.android.gms.internal.pal.r9_2;
import com.google.android.gms.internal.pal.re_2;
import com.google.android.gms.internal.pal.u3_2;
import com.google.android.gms.internal.pal.yd_2;
import com.google.android.gms.internal.pal.z0_2;
import com.google.android.gms.internal.pal.zzaqa;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Random;

import og.a0_2;
import og.a1_2;
import og.a2_2;
import og.b0_2;
import og.b2_2;
import og.c0_2;
import og.c2_2;
import og.d0_2;
import og.d2_2;
import og.e0_2;
import og.e2_2;
import og.f0_2;
import og.f1_2;
import og.g0_2;
import og.g1_2;
import og.h0_2;
import og.h1_2;
import og.h_2;
import og.i0_2;
import og.i1_2;
import og.i_2;
import og.j0_2;
import og.j1;
import og.j_2;
import og.k0_2;
import og.k1_2;
import og.k_2;
import og.l0_2;
import og.l1_2;
import og.l_2;
import og.m0;
import og.m1_2;
import og.n0_2;
import og.n1_2;
import og.n_2;
import og.o0_2;
import og.o1_2;
import og.o_2;
import og.p;
import og.p0_2;
import og.p1_2;
import og.q0_2;
import og.q1_2;
import og.q_2;
import og.r0_2;
import og.r1_2;
import og.r_2;
import og.s0_2;
import og.s1;
import og.s_2;
import og.t0_2;
import og.t1_2;
import og.u0_2;
import og.u1_2;
import og.u_2;
import og.v0_2;
import og.v1_2;
import og.v_2;
import og.w0_2;
import og.w1_2;
import og.w_2;
import og.x0_2;
import og.x1_2;
import og.x_2;
import og.y0_2;
import og.y1_2;
import og.y_2;
import og.z1_2;
import og.z_2;

import yh.KotlinChecks;

public final class ProtoRegistry
        implements ComponentRegistrant, t_2, ev, bu, n70, u01,
        m_2, qj_2,
        ek_2, yd_2, gg.f_2 {

    /**
     * Each static instance is a separate object, but with no instance fields they differ only by
     * identity.
     */
    public static  final  ProtoRegistry  factoryS  = new ProtoRegistry();



    public static final ProtoRegistry factoryA = new ProtoRegistry();
    public static final ProtoRegistry factoryF0 = new ProtoRegistry();

    public static final ProtoRegistry factoryT0 = new ProtoRegistry();
    public static final ProtoRegistry factoryU0 = new ProtoRegistry();
    public static final ProtoRegistry factoryV0 = new ProtoRegistry();
    public static final ProtoRegistry factoryW0 = new ProtoRegistry();
    public static final ProtoRegistry  factoryX0= new ProtoRegistry();
    public static final ProtoRegistry  factoryY0= new ProtoRegistry();
    public static final ProtoRegistry  factoryZ0= new ProtoRegistry();
    public static final ProtoRegistry factoryA0= new ProtoRegistry();
    public static final ProtoRegistry factoryB0= new ProtoRegistry();

    public static final ProtoRegistry factoryC0= new ProtoRegistry();
    public static final ProtoRegistry factoryD0= new ProtoRegistry();
    public static final ProtoRegistry factoryE0= new ProtoRegistry();
    public static final ProtoRegistry factoryF1= new ProtoRegistry();
    public static final ProtoRegistry factoryG0= new ProtoRegistry();
    /**
     * Stays null until the first call to getInstance fills it.
     */
    public static  ProtoRegistry  instance;

    /**
     * The config must be a zg.d_2, or the cast throws ClassCastException. Each of the 26 encoder
     * objects is registered for exactly two classes, so 52 class-to-encoder entries are added in a
     * fixed order.
     */
    public void registerEncoders(yg.a_2 config) {
        og.d_2 firstEncoder = og.d_2.a;
        zg.d_2 builder = (zg.d_2) config;
        builder.a(e2_2.class, firstEncoder);
        builder.a(a0_2.class, firstEncoder);
        Class<d2_2> secondType = d2_2.class;
        j_2 secondEncoder = j_2.a;
        builder.a(secondType, secondEncoder);
        builder.a(g0_2.class, secondEncoder);
        Class<l1_2> thirdType = l1_2.class;
        og.g_2 thirdEncoder = og.g_2.a;
        builder.a(thirdType, thirdEncoder);
        builder.a(h0_2.class, thirdEncoder);
        Class<k1_2> fourthType = k1_2.class;
        h_2 fourthEncoder = h_2.a_5;
        builder.a(fourthType, fourthEncoder);
        builder.a(i0_2.class, fourthEncoder);
        Class<c2_2> fifthType = c2_2.class;
        z_2 fifthEncoder = z_2.a;
        builder.a(fifthType, fifthEncoder);
        builder.a(a1_2.class, fifthEncoder);
        Class<b2_2> sixthType = b2_2.class;
        y_2 sixthEncoder = y_2.a;
        builder.a(sixthType, sixthEncoder);
        builder.a(y0_2.class, sixthEncoder);
        Class<m1_2> seventhType = m1_2.class;
        i_2 seventhEncoder = i_2.a;
        builder.a(seventhType, seventhEncoder);
        builder.a(j0_2.class, seventhEncoder);
        Class<a2_2> eighthType = a2_2.class;
        og.t_2 eighthEncoder = og.t_2.a;
        builder.a(eighthType, eighthEncoder);
        builder.a(k0_2.class, eighthEncoder);
        Class<u1_2> ninthType = u1_2.class;
        k_2 ninthEncoder = k_2.a;
        builder.a(ninthType, ninthEncoder);
        builder.a(l0_2.class, ninthEncoder);
        Class<s1> tenthType = s1.class;
        og.m_2 tenthEncoder = og.m_2.a;
        builder.a(tenthType, tenthEncoder);
        builder.a(m0.class, tenthEncoder);
        Class<r1_2> eleventhType = r1_2.class;
        p eleventhEncoder = p.a;
        builder.a(eleventhType, eleventhEncoder);
        builder.a(q0_2.class, eleventhEncoder);
        Class<q1_2> twelfthType = q1_2.class;
        q_2 twelfthEncoder = q_2.a;
        builder.a(twelfthType, twelfthEncoder);
        builder.a(r0_2.class, twelfthEncoder);
        Class<o1_2> thirteenthType = o1_2.class;
        n_2 thirteenthEncoder = n_2.a;
        builder.a(thirteenthType, thirteenthEncoder);
        builder.a(o0_2.class, thirteenthEncoder);
        Class<g1_2> fourteenthType = g1_2.class;
        og.b_2 fourteenthEncoder = og.b_2.a;
        builder.a(fourteenthType, fourteenthEncoder);
        builder.a(b0_2.class, fourteenthEncoder);
        Class<f1_2> fifteenthType = f1_2.class;
        og.a_2 fifteenthEncoder = og.a_2.a;
        builder.a(fifteenthType, fifteenthEncoder);
        builder.a(c0_2.class, fifteenthEncoder);
        Class<p1_2> sixteenthType = p1_2.class;
        o_2 sixteenthEncoder = o_2.a;
        builder.a(sixteenthType, sixteenthEncoder);
        builder.a(p0_2.class, sixteenthEncoder);
        Class<n1_2> seventeenthType = n1_2.class;
        l_2 seventeenthEncoder = l_2.a;
        builder.a(seventeenthType, seventeenthEncoder);
        builder.a(n0_2.class, seventeenthEncoder);
        Class<h1_2> eighteenthType = h1_2.class;
        og.c eighteenthEncoder = og.c.a;
        builder.a(eighteenthType, eighteenthEncoder);
        builder.a(d0_2.class, eighteenthEncoder);
        Class<t1_2> nineteenthType = t1_2.class;
        r_2 nineteenthEncoder = r_2.a;
        builder.a(nineteenthType, nineteenthEncoder);
        builder.a(s0_2.class, nineteenthEncoder);
        Class<v1_2> twentiethType = v1_2.class;
        s_2 twentiethEncoder = s_2.a;
        builder.a(twentiethType, twentiethEncoder);
        builder.a(t0_2.class, twentiethEncoder);
        Class<w1_2> twentyFirstType = w1_2.class;
        u_2 twentyFirstEncoder = u_2.a;
        builder.a(twentyFirstType, twentyFirstEncoder);
        builder.a(u0_2.class, twentyFirstEncoder);
        Class<z1_2> twentySecondType = z1_2.class;
        x_2 twentySecondEncoder = x_2.a;
        builder.a(twentySecondType, twentySecondEncoder);
        builder.a(x0_2.class, twentySecondEncoder);
        Class<y1_2> twentyThirdType = y1_2.class;
        v_2 twentyThirdEncoder = v_2.a;
        builder.a(twentyThirdType, twentyThirdEncoder);
        builder.a(v0_2.class, twentyThirdEncoder);
        Class<x1_2> twentyFourthType = x1_2.class;
        w_2 twentyFourthEncoder = w_2.a;
        builder.a(twentyFourthType, twentyFourthEncoder);
        builder.a(w0_2.class, twentyFourthEncoder);
        Class<j1> twentyFifthType = j1.class;
        og.e_2 twentyFifthEncoder = og.e_2.a;
        builder.a(twentyFifthType, twentyFifthEncoder);
        builder.a(e0_2.class, twentyFifthEncoder);
        Class<i1_2> twentySixthType = i1_2.class;
        og.f_2 twentySixthEncoder = og.f_2.a;
        builder.a(twentySixthType, twentySixthEncoder);
        builder.a(f0_2.class, twentySixthEncoder);
    }

    /**
     * Returns whatever hl.m_2.g0 builds from the array of addresses that InetAddress.getAllByName
     * resolves. An unknown host surfaces as the UnknownHostException that getAllByName throws.
     */
    public List lookupHosts(String hostname) {
        try {
            KotlinChecks.q(hostname, "hostname");
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                KotlinChecks.p(allByName, "getAllByName(hostname)");
                return hl.m_2.g0(allByName);
            } catch (NullPointerException e) {
                // A NullPointerException from the resolver is turned into an UnknownHostException
                // that names the host and keeps the original as its cause. Callers that handle
                // lookup failures then see this case as one.
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable th) {
            // Every Throwable, including the checked UnknownHostException, is rethrown unchanged.
            // The method therefore needs no throws clause, and the throw keyword here lets the
            // compiler see that the catch block never falls through.
            throw rethrowUnchecked(th);
        }

    }
    @Override
    public mf_2 e(com.google.android.gms.internal.pal.g_2 serialization) throws GeneralSecurityException {
        fk_2 parser = gh_2.a;
        u3_2 keyTemplate = serialization.b;
        if (!keyTemplate.y().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: ".concat(String.valueOf(keyTemplate.y())));
        }
        try {
            g4_2 keyFormat = g4_2.u(keyTemplate.x(), r6_2.c);
            // The format bytes are parsed before the output prefix is checked. Malformed bytes
            // therefore fail as a parse error even for a non-RAW template, and the non-RAW message
            // can include the parsed format.
            if (keyTemplate.w() == k4_2.RAW) {
                return new fh_2(keyFormat.v());
            }
            throw new GeneralSecurityException(androidx.core.os.a_2.n("Only key templates with RAW are accepted, but got ", String.valueOf(keyTemplate.w()), " with format ", String.valueOf(keyFormat)));
        } catch (zzaqa e) {
            // A parse failure of the format bytes becomes a GeneralSecurityException that keeps
            // the zzaqa as its cause. A wrong type URL above throws IllegalArgumentException
            // instead, which a caller catching only GeneralSecurityException will not catch.
            throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so the compiler requires no declaration.
     * Because the cast is erased at runtime, the original throwable, checked or not, is thrown as
     * is. The RuntimeException return type lets callers write throw rethrowUnchecked(th).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * The method is synchronized, so concurrent first calls still create only one instance. That
     * instance is distinct from every static final factory field.
     */
    public static synchronized ProtoRegistry getInstance() {
        if (instance == null) {
            instance = new ProtoRegistry();
        }

        return instance;

    }


    /**
     * For a ReactViewGroup the index is first mapped through getZIndexMappedChildIndex, so index 0
     * returns the child at the mapped position rather than the first child added. Other groups use
     * the index directly, and ViewGroup.getChildAt returns null when the index is out of range.
     */
    public static View getChildAtZIndex(ViewGroup viewGroup, int index) {
        KotlinChecks.q(viewGroup, "parent");
        return viewGroup instanceof ReactViewGroup ? viewGroup.getChildAt(((ReactViewGroup) viewGroup).getZIndexMappedChildIndex(index)) : viewGroup.getChildAt(index);
    }


    @Override
    public Object getComponents(q6.f_2 container) {
        // This only delegates: the container goes straight to the registrar's lambda, and its
        // result is returned unchanged.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public Object h(IBinder iBinder) {


        int ignored = uk_2.f;
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }

        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
        // queryLocalInterface returns the local object only when the binder lives in the same
        // process. In that case it is used directly, and a remote binder is wrapped in a tk_2
        // instead.
        if (queryLocalInterface instanceof vk_2) {
            return (vk_2) queryLocalInterface;
        }
        return new tk_2(iBinder);
    }


    @Override
    public Object n(ny source) {
        // The source must be a ro, or the cast throws ClassCastException. Its f.f field must hold
        // a d1_2, which is passed to u7_2.o together with u7_2.m of the same client and the fixed
        // arguments 1 and 500L.
        d1_2 client = (d1_2) ((ro) source).f.f;
        return u7_2.o(client, u7_2.m(client), 1, 500L);
    }

    @Override
    public tm.b_2 w(com.google.android.gms.internal.pal.i_2 serialization) throws GeneralSecurityException {
        com.google.android.gms.internal.pal.f_2 protoSerialization = (com.google.android.gms.internal.pal.f_2) serialization;
        fk_2 parser = hg_2.a_5;
        // Only an exact match of the type URL string passes. Anything else throws
        // IllegalArgumentException, not GeneralSecurityException.
        if (!protoSerialization.a.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
        }
        try {
            com.google.android.gms.internal.pal.t1_2 keyProto = com.google.android.gms.internal.pal.t1_2.v(protoSerialization.c, r6_2.c);
            // All three version checks run before any key field is read, in the order outer key,
            // AES CTR part (w), then HMAC part (x). A key with several nonzero versions therefore
            // reports only the outer one.
            if (keyProto.s() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            if (keyProto.w().s() != 0) {
                throw new GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted");
            }
            if (keyProto.x().s() != 0) {
                throw new GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted");
            }
            // The parameters take two values from the AES CTR part and two from the HMAC part.
            // They also take the value hg_2.a derives from the HMAC parameters and the value
            // hg_2.b derives from the serialization's output prefix (e).
            qg.b_2 parametersBuilder = new qg.b_2();
            parametersBuilder.J(keyProto.w().y().h());
            parametersBuilder.L(keyProto.x().y().h());
            parametersBuilder.M(keyProto.w().x().s());
            parametersBuilder.N(keyProto.x().x().s());
            parametersBuilder.f = hg_2.a(keyProto.x().x().t());
            parametersBuilder.g = hg_2.b(protoSerialization.e);
            gg_2 parameters = parametersBuilder.O();
            // The cast on null selects the constructor that takes a jd_2.
            ld_2 keyBuilder = new ld_2((jd_2) null);
            keyBuilder.f = parameters;
            // The key material is the E() bytes of each inner key, wrapped by
            // TaggedValue.fromBytes. The serialization's f value is carried over unchanged.
            keyBuilder.s = TaggedValue.fromBytes(keyProto.w().y().E());
            keyBuilder.A = TaggedValue.fromBytes(keyProto.x().y().E());
            keyBuilder.f0 = protoSerialization.f;
            return keyBuilder.o();
        } catch (zzaqa e) {
            // This exception, unlike the one in the parameter parser, does not keep the zzaqa as
            // its cause.
            throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
        }
    }

    @Override
    public Object zza_5(Object obj) {
        // The argument must be a r9_2, or the cast throws ClassCastException.
        r9_2 idInfo = (r9_2) obj;
        Random instance = na.c.m;
        String rdid = idInfo.a;
        // coreVersionName holds the is_lat value: when idInfo.c is true the condition is false and
        // the value is "1", otherwise "0".
        String coreVersionName = true != idInfo.c ? "0" : "1";
        yh.KotlinChecks.y0("rdid", rdid);
        yh.KotlinChecks.y0("idtype", idInfo.b);
        // The array alternates keys and values, so its six entries form three pairs, and that
        // count matches the 3 passed to re_2.c.
        Object[] keyValues = {"rdid", rdid, "idtype", idInfo.b, "is_lat", coreVersionName};
        return re_2.c(3, keyValues, null);
    }

    @Override
    public Object zza_3() throws GeneralSecurityException {
        // The int constructor is used here, then e and i are each called with 32 before f0 and A
        // are set. The result comes from n(), not from the o() used when parsing a key.
        ld_2 templateBuilder = new ld_2(0);
        templateBuilder.e(32);
        templateBuilder.i(32);
        templateBuilder.f0 = com.google.android.gms.internal.pal.a1_2.b;
        templateBuilder.A = z0_2.d;
        return templateBuilder.n();
    }

    @Override
    public void zza(Object obj) {
        // The argument must be a l40, or the cast throws ClassCastException. Nothing but zzg is
        // called on it.
        l40 target = (l40) obj;
        target.zzg();
    }
}
