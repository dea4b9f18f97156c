// Stands in for Play services measurement's utilities component (permissions, manifest checks, results to API callbacks).
package measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.t0_2;

public final class MeasurementUtils extends Component {
    public MeasurementUtils(MeasurementRuntime runtime) {
        super(runtime);
    }

    /** Triggers need the ad services of API 30 and up; the stand-in has none. */
    public boolean supportsTriggers() {
        return false;
    }

    public boolean hasPermission(String permission) {
        Context context = getContext();
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        return isComponentEnabled(context, "com.google.android.gms.measurement.AppMeasurementReceiver", true);
    }

    public static boolean isServiceEnabled(Context context) {
        return isComponentEnabled(context, "com.google.android.gms.measurement.AppMeasurementService", false);
    }

    private static boolean isComponentEnabled(Context context, String className, boolean receiver) {
        try {
            ComponentName name = new ComponentName(context, className);
            PackageManager pm = context.getPackageManager();
            if (receiver) {
                return pm.getReceiverInfo(name, 0).enabled;
            }
            return pm.getServiceInfo(name, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the stored ids differ from the current ones. */
    public static boolean appIdsChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (gmpAppId != null && !gmpAppId.isEmpty()) {
            return storedGmpAppId != null && !gmpAppId.equals(storedGmpAppId);
        }
        return admobAppId != null && !admobAppId.isEmpty() && storedAdmobAppId != null && !admobAppId.equals(storedAdmobAppId);
    }

    public void sendLong(t0_2 callback, Long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            callback.U(bundle);
        } catch (RemoteException e) {
            getLogger().warn.logValue(e, "Error returning long value to wrapper");
        }
    }
}
