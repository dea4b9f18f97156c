package app.measurement;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the measurement client's components and the worker thread their tasks run on.
 */
public final class AppMeasurementContext implements TaskHost {
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public final ContextHolder contextHolder;
    public final MeasurementLogger logger = new MeasurementLogger();
    public final EventDispatcher eventDispatcher;
    public final List<EventCallback> eventCallbacks = new CopyOnWriteArrayList<>();
    /** Whether measurement is enabled; null until set, which reads as disabled. */
    public Boolean enabledFlag;
    private final Handler handler;
    private final MeasurementService measurementService;

    public AppMeasurementContext(ContextHolder contextHolder, Looper worker) {
        this.contextHolder = contextHolder;
        this.handler = new Handler(worker);
        this.eventDispatcher = new EventDispatcher(this);
        this.measurementService = new MeasurementService(this);
        this.eventDispatcher.initialize();
        this.measurementService.initialize();
    }

    @Override
    public Handler handler() {
        return handler;
    }

    public MeasurementService measurementService() {
        ensureInitialized(measurementService);
        return measurementService;
    }

    /** Tells each registered callback of a logged event. */
    public void onEventLogged(long timestamp, String origin, String name, Bundle params) {
        for (EventCallback callback : eventCallbacks) {
            callback.onEvent(timestamp, origin, name, params);
        }
    }

    public static void ensureCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureInitialized(AbstractInitializer component) {
        ensureCreated(component);
        component.assertInitialized();
    }
}
