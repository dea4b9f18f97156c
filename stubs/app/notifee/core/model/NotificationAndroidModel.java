// Stands in for notifee's NotificationAndroidModel (outside code): the android part of a notification's bundle, with the members called.
package app.notifee.core.model;

import android.os.Bundle;

public final class NotificationAndroidModel {
    private final Bundle bundle;

    public NotificationAndroidModel(Bundle bundle) {
        this.bundle = bundle;
    }

    public boolean getLoopSound() {
        return bundle.getBoolean("loopSound", false);
    }

    public int[] getFlags() {
        return bundle.getIntArray("flags");
    }

    public boolean getLightUpScreen() {
        return bundle.getBoolean("lightUpScreen", false);
    }

    public boolean getAsForegroundService() {
        return bundle.getBoolean("asForegroundService", false);
    }

    public String getTag() {
        return bundle.getString("tag");
    }
}
