// Stands in for notifee's NotificationModel (outside code): a notification as the bundle JavaScript sent, with the members called.
package app.notifee.core.model;

import android.os.Bundle;

public final class NotificationModel {

    private final Bundle bundle;

    public NotificationModel(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getId() {
        return bundle.getString("id");
    }

    public Bundle toBundle() {
        return (Bundle) bundle.clone();
    }

    /** The notification's hash code: its id's. */
    public int b() {
        return getId().hashCode();
    }

    /** Its android part. */
    public NotificationAndroidModel a() {
        Bundle android = bundle.getBundle("android");
        return new NotificationAndroidModel(android == null ? new Bundle() : android);
    }
}
