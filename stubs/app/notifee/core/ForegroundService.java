// Stands in for notifee's ForegroundService (outside code): the service a foreground notification starts; it keeps the intents it is started with.
package app.notifee.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ForegroundService extends Service {
    public static String f;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
