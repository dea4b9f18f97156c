// Stands in for Firebase Messaging's wakeful intents (outside code): the wake lock held while a started intent is handled.
package messaging;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class WakefulIntents {

    private static final String EXTRA_WAKE_LOCK = "messaging.wakelock";
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final Map<Integer, PowerManager.WakeLock> held = new ConcurrentHashMap<>();

    private WakefulIntents() {}

    /** Takes a wake lock for the intent until complete is called with it. */
    public static void start(Context context, Intent intent) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock lock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "messaging:wake");
        lock.acquire();
        int id = nextId.getAndIncrement();
        held.put(id, lock);
        intent.putExtra(EXTRA_WAKE_LOCK, id);
    }

    /** Releases the intent's wake lock; false when it holds none. */
    public static boolean complete(Intent intent) {
        PowerManager.WakeLock lock = held.remove(intent.getIntExtra(EXTRA_WAKE_LOCK, 0));
        if (lock == null) {
            return false;
        }
        lock.release();
        return true;
    }
}
