/*
 * Implements many single-method callback interfaces on one class that has no instance fields, so
 * every instance behaves the same. Sixteen preset static instances, two flag suppliers, and a
 * lazily created shared instance give callers ready-made objects. Static helpers build process
 * descriptions, either from caller-supplied values or from the running processes that share the
 * app's uid. The other methods are short adapters. They serialize a message to bytes, unwrap a
 * task result, resolve a binder interface, and build or check key and parameter objects, with
 * security failures reported as GeneralSecurityException.
 */
package app.core2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.b5_2;
import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.bu;
import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.dr;
import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.f3_2;
import com.google.android.gms.internal.ads.i20;
import com.google.android.gms.internal.ads.ny;
import com.google.android.gms.internal.ads.ph_2;
import com.google.android.gms.internal.ads.ro;
import com.google.android.gms.internal.ads.u7_2;
import com.google.android.gms.internal.cast.c2_2;
import com.google.android.gms.internal.cast.f5_2;
import com.google.android.gms.internal.cast.g5_2;
import com.google.android.gms.internal.cast.o6_2;
import com.google.android.gms.internal.cast.r6_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.pal.ah_2;
import com.google.android.gms.internal.pal.bh_2;
import com.google.android.gms.internal.pal.ch_2;
import com.google.android.gms.internal.pal.ek_2;
import com.google.android.gms.internal.pal.fk_2;
import com.google.android.gms.internal.pal.hk_2;
import com.google.android.gms.internal.pal.j1;
import com.google.android.gms.internal.pal.k4_2;
import com.google.android.gms.internal.pal.ld_2;
import com.google.android.gms.internal.pal.lf_2;
import com.google.android.gms.internal.pal.lg_2;
import com.google.android.gms.internal.pal.mf_2;
import com.google.android.gms.internal.pal.p2;
import com.google.android.gms.internal.pal.s3_2;
import com.google.android.gms.internal.pal.tf_2;
import com.google.android.gms.internal.pal.tj_2;
import com.google.android.gms.internal.pal.u3_2;
import com.google.android.gms.internal.pal.uj_2;
import com.google.android.gms.internal.pal.y6_2;
import com.google.android.gms.internal.pal.zzaqa;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.util.StringHelpers;
import callbacks.Callback;
import collections.CollectionUtils;
import collections.CollectionsKt;
import collections.EmptyList;
import crypto.Key;
import enums.EnumOrdinals;

import flags.FlagSupplier;

import http.Authenticator;
import http.Response;
import http.Route;

import processes.ProcessDetails;

import requests.Request;

import runtime.KotlinChecks;

import tasks.Continuation;
import tasks.Task;

public final class Registry implements Transformer, Authenticator, b5_2, ev, bu, i20,
        Continuation, Callback, hk_2, ek_2, com.google.android.gms.internal.pal.m_2 {
    /**
     * These instances are interchangeable, because Registry holds no per-instance state.
     */
    public static final Registry primary = new Registry();
    public static final Registry secondary = new Registry();
    public static final Registry tertiary = new Registry();
    public static final Registry quaternary = new Registry();
    public static final Registry quinary = new Registry();
    public static final Registry senary = new Registry();
    public static final Registry septenary = new Registry();
    public static final Registry octary = new Registry();
    public static final Registry nonary = new Registry();
    public static final Registry denary = new Registry();
    public static final Registry undenary = new Registry();
    public static final Registry duodenary = new Registry();
    public static final Registry tredenary = new Registry();
    public static final Registry quattuordenary = new Registry();
    public static final Registry quindenary = new Registry();
    public static final Registry sexdenary = new Registry();
    /**
     * Two suppliers built with the fixed values 0 and 1.
     */
    public static final FlagSupplier zeroSource = new FlagSupplier(0);
    public static final FlagSupplier oneSource = new FlagSupplier(1);
    /**
     * Set only by getInstance. It is separate from the preset instances above.
     */
    public static Registry instance;

    /**
     * Builds a ProcessDetails through Holder with defaultProcess always false. For example, pid
     * 1234, importance 100 and mask 2 give pid 0 and importance 100, and mask 6 gives zero for
     * both.
     */
    public static ProcessDetails createProcessDetails(String processName, int pid, int importance, int defaultsMask) {
        // Bits 2 and 4 of the mask fall back to zero for pid and importance.
        int resolvedPid = (defaultsMask & 2) != 0 ? 0 : pid;
        int resolvedImportance = (defaultsMask & 4) != 0 ? 0 : importance;
        Holder entry = new Holder(17);
        entry.processName = processName;
        entry.pid = resolvedPid;
        entry.importance = resolvedImportance;
        entry.defaultProcess = false;
        return entry.buildProcessEntry();
    }

    /**
     * Synchronized so that concurrent first calls create one shared instance and do not overwrite
     * each other.
     */
    public static synchronized Registry getInstance() {
        if (instance == null) {
            instance = new Registry();
        }
        return instance;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        KotlinChecks.checkNotNullParameter(response, "response");
        return null;
    }

    @Override
    public Object apply(Object obj) {
        c2_2 serializedData = (c2_2) obj;
        try {
            int size = serializedData.i();
            byte[] data = new byte[size];
            f5_2 output = new f5_2(data, size);
            r6_2 messageSchema = o6_2.c.a(c2_2.class);
            g5_2 activeVariant = output.e;
            // Reuses the writer cached in output.e when present, otherwise wraps output in a new
            // g5_2.
            if (activeVariant == null) {
                activeVariant = new g5_2(output);
            }
            messageSchema.b(serializedData, activeVariant);
            if (size - output.h != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return data;
        } catch (IOException e) {
            // An IOException is rethrown unchecked, with the argument's class name in the message.
            throw new RuntimeException(StringHelpers.appendTwoStrings("Serializing ", obj.getClass().getName(),
                    " to a byte array threw an IOException (should never happen)."), e);
        }
    }

    @Override
    public Object n(ny go) {
        d1_2 d1 = (d1_2) ((ro) go).f.f;
        // Reads the value reached through the ro argument's f fields and passes it to u7_2.o
        // together with 0 and 50L.
        return u7_2.o(d1, u7_2.m(d1), 0, 50L);
    }

    @Override
    public Object then(Task task) {
        // Passes the task's result through unchanged.
        return task.getResult();
    }


    /**
     * Lists the running processes whose uid equals this app's uid, each as a ProcessDetails with
     * its name, pid and importance. A missing activity service or a null process list gives an
     * empty result.
     */
    public static ArrayList getSameUidProcesses(Context context) {
         KotlinChecks.checkNotNullParameter(context, "context");
         int uid = context.getApplicationInfo().uid;
         String packageName = context.getApplicationInfo().processName;
         Object serviceObj = context.getSystemService("activity");
         ActivityManager am = serviceObj instanceof ActivityManager ? (ActivityManager) serviceObj : null;
         List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am != null ? am.getRunningAppProcesses() : null;
         Iterable iterable = runningAppProcesses == null ? EmptyList.INSTANCE : runningAppProcesses;
         ArrayList collection = new ArrayList();
         CollectionUtils.collectInto(iterable, collection);
         ArrayList filtered = new ArrayList();
         // Only entries with a matching uid survive this filter, and every later step works on
         // this filtered list.
         for (Object item : collection) {
             ActivityManager.RunningAppProcessInfo ai = (ActivityManager.RunningAppProcessInfo) item;
             if (ai.uid == uid) filtered.add(item);
         }
         ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
         for (ActivityManager.RunningAppProcessInfo ai : (ArrayList<ActivityManager.RunningAppProcessInfo>) filtered) {
             Holder entry = new Holder(17);
             String name = ai.processName;
             // A process without a name aborts the whole call with NullPointerException instead of
             // being skipped.
             if (name == null) {
                 throw new NullPointerException("Null processName");
             }
             entry.processName = name;
             entry.pid = ai.pid;
             entry.importance = ai.importance;
             // Marks the process whose name equals the application's processName, for example the
             // main process, while any other process from the same uid gets false.
             entry.defaultProcess = KotlinChecks.areEqual(ai.processName, packageName);
             result.add(entry.buildProcessEntry());
         }
         return result;
     }

    @Override
    public void zza(Object objLocal) {
        f3_2 mVar = (f3_2) objLocal;
        mVar.A();
    }

    @Override
    public Object y(final Key key) throws GeneralSecurityException {
        uj_2 keyData = (uj_2) key;
        com.google.android.gms.internal.pal.f_2 parameters = keyData.h;
        int type0 = tj_2.b[EnumOrdinals.ordinal(parameters.d)];
        y6_2 builder = s3_2.s();
        builder.f();
        s3_2.y((s3_2) builder.s, parameters.a);
        builder.f();
        s3_2.z((s3_2) builder.s, parameters.c);
        builder.f();
        s3_2.A((s3_2) builder.s, parameters.d);
        s3_2 handle = (s3_2) builder.c();
        AtomicReference registry = tf_2.a_5;
        lf_2 monitor = (lf_2) tf_2.b(handle.x(), handle.w(), lf_2.class);
        k4_2 e = parameters.e;
        int ordinal = e.ordinal();
        // The output prefix is a marker byte followed by the key id, or empty.
        byte[] by;
        // Ordinal 1 gives the bytes 1,0,0,0,7 for a key id of 7, because ByteBuffer writes the int
        // big-endian. Ordinals 2 and 4 give 0,0,0,0,7, and ordinal 3 gives an empty prefix.
        if (ordinal == 1) {
            by = ByteBuffer.allocate(5).put((byte) 1).putInt(keyData.h.f.intValue()).array();
        } else if (ordinal == 2) {
            by = ByteBuffer.allocate(5).put((byte) 0).putInt(keyData.h.f.intValue()).array();
        } else if (ordinal == 3) {
            by = new byte[0];
        } else if (ordinal == 4) {
            by = ByteBuffer.allocate(5).put((byte) 0).putInt(keyData.h.f.intValue()).array();
        } else {
            // Any other ordinal, including 0, is rejected.
            throw new GeneralSecurityException("unknown output prefix type");
        }
        return new j1(monitor, e, by);
    }

    @Override
    public Object h(IBinder iBinder) {
        int i5 = cr.f;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
        if (queryLocalInterface instanceof dr) {
            return (dr) queryLocalInterface;
        }
        return new br(iBinder);
    }

    @Override
    public Object zza_3() throws GeneralSecurityException {
        // Builds an ld_2 by calling c, f and j with fixed arguments and setting f0 before p()
        // produces the result.
        ld_2 h = new ld_2((Object)null);
        h.c(16);
        h.f(32);
        h.j();
        h.f0 = lg_2.b;
        return h.p();
    }

    @Override
    public mf_2 e(com.google.android.gms.internal.pal.g_2 userParams) throws GeneralSecurityException {
        fk_2 serializerEntry = ch_2.a_5;
        u3_2 template = userParams.b;
        if (!template.y().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: "
                    .concat(String.valueOf(template.y())));
        }

        try {
            // The parsed value is not kept. This call only makes bytes that p2.t rejects fail as
            // GeneralSecurityException.
            p2.t(template.x(), com.google.android.gms.internal.pal.r6_2.c);
        } catch (zzaqa parseError) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", parseError);
        }

        // The result is built from template.w(), not from the bytes checked above.
        ah_2 params = ch_2.a(template.w());
        return new bh_2(params);
    }

    @Override
    public ph_2 zza_8() { return null; }

    /** Its callback role: no file tells Registry anything through it, so it keeps nothing. */
    @Override
    public void invoke(Object first, Object second) {
    }

}
