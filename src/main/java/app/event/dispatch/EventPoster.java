/*
 * Keeps, for each declared event type, a priority-ordered list of subscriptions that register
 * builds from findSubscriberMethods' reflective scan, which is cached per class. post links one
 * PendingPost per matching subscription onto a chain held per thread and drains it in order.
 * deliver either calls the method at once or hands the call to the main looper or a background
 * pool, by its thread mode. unregister flags subscriptions inactive so already queued calls are
 * dropped. PendingPost objects are recycled through a bounded pool.
 */
package app.event.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import parsing.ParseState;

/**
 * Posts events to the public methods of registered subscribers that carry {@link Subscribe} and
 * take one parameter of the event's type (or a supertype). Higher priority is called first; a
 * sticky method also gets the last sticky event of its type when it registers. Each post is queued
 * per thread as a chain of PendingPost objects and delivered in order. An exception thrown by a
 * subscriber is posted as an ExceptionEvent.
 */
public final class EventPoster {
    private static final String TAG = "EventPoster";
    /**
     * Caps the recycle pool; posts released beyond this are left to the garbage collector.
     */
    private static final int POOL_LIMIT = 10000;

    /**
     * Copy-on-write lists let post iterate a snapshot while register or unregister change the
     * list.
     */
    private final Map<Class, CopyOnWriteArrayList<Subscription>> subscriptionsByEventType = new ConcurrentHashMap<>();
    private final Map<Class, Object> stickyEvents = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, TAG);
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Slot 0 is this thread's chain head and slot 1 its tail; both null means nothing is pending.
     */
    private final ThreadLocal<PendingPost[]> postingQueue = ThreadLocal.withInitial(() -> new PendingPost[2]);

    public void register(Object subscriber) {
        // A class with no subscriber methods throws here, before any subscription is added.
        for (Object found : findSubscriberMethods(subscriber.getClass())) {
            SubscriberMethod method = (SubscriberMethod) found;
            Subscription subscription = new Subscription(subscriber, method);
            CopyOnWriteArrayList<Subscription> list = subscriptionsByEventType.computeIfAbsent(method.eventType, type -> new CopyOnWriteArrayList<>());
            synchronized (list) {
                // Inserts after every entry of equal or higher priority. With priorities [5, 0], a
                // new 3 goes to index 1 and a new 0 to index 2, so ties keep registration order.
                int index = 0;
                while (index < list.size() && list.get(index).subscriberMethod.priority >= method.priority) {
                    index++;
                }
                list.add(index, subscription);
            }
            if (method.sticky) {
                // Each stored sticky event of the method's type or a subtype is delivered at once,
                // by the registering thread's mode.
                for (Map.Entry<Class, Object> sticky : stickyEvents.entrySet()) {
                    if (method.eventType.isAssignableFrom(sticky.getKey())) {
                        deliver(subscription, sticky.getValue(), Looper.myLooper() == Looper.getMainLooper());
                    }
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        for (CopyOnWriteArrayList<Subscription> list : subscriptionsByEventType.values()) {
            for (Subscription subscription : list) {
                if (subscription.subscriber == subscriber) {
                    // Flagged before removal, so a delivery already queued on the main looper, the
                    // pool or the chain finds it inactive and skips it.
                    subscription.active = false;
                    list.remove(subscription);
                }
            }
        }
    }

    /** Keeps the event as the last of its type for sticky methods that register later, then posts it. */
    public void postSticky(Object event) {
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    public void post(Object event) {
        PendingPost[] queue = postingQueue.get();
        // A non-empty chain means an enclosing drain on this thread will reach the posts added
        // below after its own; with an empty chain, this call drains them itself.
        boolean draining = queue[0] != null;
        for (Map.Entry<Class, CopyOnWriteArrayList<Subscription>> entry : subscriptionsByEventType.entrySet()) {
            // Every registered type the event is an instance of matches, so subscribers of its
            // supertypes get it too.
            if (!entry.getKey().isInstance(event)) {
                continue;
            }
            for (Subscription subscription : entry.getValue()) {
                PendingPost post = PendingPost.obtain(event, subscription);
                if (queue[1] == null) {
                    queue[0] = post;
                } else {
                    queue[1].next = post;
                }
                queue[1] = post;
            }
        }
        if (draining) {
            // An outer post on this thread is already working through the chain.
            return;
        }
        boolean mainThread = Looper.myLooper() == Looper.getMainLooper();
        PendingPost post;
        try {
            while ((post = queue[0]) != null) {
                // The head moves on before delivery, so posts added by a subscriber queue behind
                // those already pending.
                queue[0] = post.next;
                if (queue[0] == null) {
                    queue[1] = null;
                }
                Object queuedEvent = post.event;
                Subscription subscription = post.subscriber;
                release(post);
                deliver(subscription, queuedEvent, mainThread);
            }
        } finally {
            // If delivery throws out of the loop, the rest of the chain is dropped, so the
            // thread's next post starts empty.
            queue[0] = null;
            queue[1] = null;
        }
    }

    private void deliver(Subscription subscription, Object event, boolean mainThread) {
        ThreadMode mode = subscription.subscriberMethod.threadMode;
        // Runs inline for POSTING, for MAIN on the main thread and for BACKGROUND off it.
        // Otherwise MAIN and MAIN_ORDERED go to the main looper, MAIN_ORDERED even from the main
        // thread. The rest, BACKGROUND on the main thread and ASYNC, go to the pool.
        if (mode == ThreadMode.POSTING || (mode == ThreadMode.MAIN && mainThread) || (mode == ThreadMode.BACKGROUND && !mainThread)) {
            invoke(subscription, event);
        } else if (mode == ThreadMode.MAIN || mode == ThreadMode.MAIN_ORDERED) {
            mainHandler.post(() -> invoke(subscription, event));
        } else {
            executor.execute(() -> invoke(subscription, event));
        }
    }

    private void invoke(Subscription subscription, Object event) {
        if (!subscription.active) {
            return;
        }
        try {
            subscription.subscriberMethod.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            Log.e(TAG, "Could not dispatch event: " + event.getClass() + " to subscribing class " + subscription.subscriber.getClass(), cause);
            // A failing ExceptionEvent subscriber is only logged, so failures do not loop.
            if (!(event instanceof ExceptionEvent)) {
                // The failure is posted like any event, on the thread where the call ran.
                post(new ExceptionEvent(cause, event, subscription.subscriber));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }

    private static void release(PendingPost post) {
        post.event = null;
        post.subscriber = null;
        post.next = null;
        synchronized (PendingPost.pool) {
            if (PendingPost.pool.size() < POOL_LIMIT) {
                PendingPost.pool.add(post);
            }
        }
    }

    /** The class's subscriber methods, its superclasses' included, found once and then cached. */
    static List findSubscriberMethods(Class subscriberClass) {
        // A class's list is stored after its first successful scan, so later registers skip
        // reflection.
        List cached = (List) ReusablePostingState.methodCache.get(subscriberClass);
        if (cached != null) {
            return cached;
        }
        ParseState state = ReusablePostingState.obtainState();
        // In this scan, currentValue holds the class being read and inElement is the stop flag.
        state.currentName = subscriberClass;
        state.currentValue = subscriberClass;
        state.inElement = false;
        while (state.currentValue != null && !state.inElement) {
            for (Method method : state.currentValue.getDeclaredMethods()) {
                addIfSubscriber(state, method);
            }
            state.currentValue = state.currentValue.getSuperclass();
            String name = state.currentValue == null ? "" : state.currentValue.getName();
            // The platform's and Java's own classes hold no subscribers.
            state.inElement = name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.") || name.startsWith("androidx.");
        }
        List methods = ReusablePostingState.drainAndRecycle(state);
        // Nothing is cached for such a class, so each later register scans it again and throws
        // again.
        if (methods.isEmpty()) {
            throw new IllegalArgumentException("Subscriber " + subscriberClass + " and its super classes have no public methods with the @Subscribe annotation");
        }
        ReusablePostingState.methodCache.put(subscriberClass, methods);
        return methods;
    }

    private static void addIfSubscriber(ParseState state, Method method) {
        Subscribe subscribe = method.getAnnotation(Subscribe.class);
        // Methods that lack the annotation, are not public, or are static, abstract, bridge or
        // synthetic are skipped silently; only an annotated public method with the wrong parameter
        // count throws.
        if (subscribe == null || (method.getModifiers() & Modifier.PUBLIC) == 0 || (method.getModifiers() & (Modifier.STATIC | Modifier.ABSTRACT)) != 0 || method.isBridge() || method.isSynthetic()) {
            return;
        }
        Class[] parameters = method.getParameterTypes();
        if (parameters.length != 1) {
            throw new IllegalArgumentException("@Subscribe method " + method.getDeclaringClass().getName() + "." + method.getName() + " must have exactly 1 parameter but has " + parameters.length);
        }
        // The key joins the method name and parameter type, as in onEvent>java.lang.String, so
        // overloads for different types stay distinct.
        state.text.setLength(0);
        state.text.append(method.getName()).append('>').append(parameters[0].getName());
        String key = state.text.toString();
        // A subclass's override is found first and wins over the method it overrides.
        if (state.namespaces.containsKey(key)) {
            return;
        }
        state.namespaces.put(key, method.getDeclaringClass());
        state.attributes.putIfAbsent(parameters[0], method);
        state.tokens.add(new SubscriberMethod(method, parameters[0], subscribe.threadMode(), subscribe.priority(), subscribe.sticky()));
    }
}
