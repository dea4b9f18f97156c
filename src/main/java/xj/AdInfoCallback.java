package xj;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Receives the advertising info fetched for one IDFAManager call and resolves that call's promise.
 * The selector says what with: 0 the tracking info map (id and isAdTrackingLimited), 1 the id,
 * 2 the tracking status. A null info (the service gave none) counts as limited tracking with no id.
 */
public final class AdInfoCallback {

    private final Promise promise;
    private final int selector;

    public AdInfoCallback(Promise promise, int selector) {
        this.promise = promise;
        this.selector = selector;
    }

    public void invoke(AdvertisingIdClient.Info info) {
        String id = info != null ? info.getId() : null;
        // Null info counts as limited, so a missing service answer never reports tracking allowed.
        boolean limited = info == null || info.isLimitAdTrackingEnabled();
        switch (selector) {
            case 0: {
                // A fresh map per call, resolved once through this call's promise.
                JavaOnlyMap map = new JavaOnlyMap();
                map.putString("id", id);
                map.putBoolean("isAdTrackingLimited", limited);
                promise.resolve(map);
                break;
            }
            case 1:
                promise.resolve(id);
                break;
            // Any selector other than 0 or 1 lands here and resolves the status string.
            default:
                promise.resolve(limited ? "denied" : "authorized");
                break;
        }
    }
}
