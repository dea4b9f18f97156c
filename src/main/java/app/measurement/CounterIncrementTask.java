/*
 * Stateless Runnable that calls incrementAndGet on a static field each time it runs, so the one
 * shared INSTANCE can be reused by any caller.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.z4_2;

public final class CounterIncrementTask implements Runnable {

    public static final CounterIncrementTask INSTANCE = new CounterIncrementTask();

    @Override
    public final void run() {
        z4_2.j.incrementAndGet();
    }
}
