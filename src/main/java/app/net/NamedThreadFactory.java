/*
 * Wraps another ThreadFactory so every thread it makes is a daemon and gets a name built from the
 * prefix, the connection's name and a counter that keeps rising. The delegate creates each thread,
 * and this class then renames it, marks it as a daemon and sets a priority if one is present.
 */
package app.net;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Creates daemon threads named "prefix-[connection name]-counter".
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final StreamConnection config;
    public final ThreadFactory delegate;
    public final String namePrefix;
    public final Integer priority;
    /**
     * A shared counter. For example, prefix "worker", name "main" and counter 3 produce
     * "worker-[main]-3", and the counter then becomes 4.
     */
    public final AtomicLong threadCounter;

    public NamedThreadFactory(StreamConnection config, ThreadFactory threadFactory, String namePrefix, AtomicLong threadCounter) {
        this.config = config;
        this.delegate = threadFactory;
        this.namePrefix = namePrefix;
        this.threadCounter = threadCounter;
        this.priority = null;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        StreamConnection config = this.config;
        // Throws NullPointerException on a null config before any thread is created.
        config.getClass();
        Thread newThread = this.delegate.newThread(runnable);
        // Locale.ROOT keeps the number in plain ASCII digits, whatever the device locale.
        newThread.setName(String.format(Locale.ROOT, "%s-[%s]-%d", this.namePrefix, config.name, Long.valueOf(this.threadCounter.getAndIncrement())));
        // Daemon threads do not keep the JVM from exiting.
        newThread.setDaemon(true);
        Integer num = this.priority;
        if (num != null) {
            newThread.setPriority(num.intValue());
        }
        return newThread;
    }
}
