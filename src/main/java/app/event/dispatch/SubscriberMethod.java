/*
 * Describes one subscriber method: the reflected Method, its event type, thread mode, priority and
 * sticky flag. Equality compares a signature string made of the declaring class name, method name
 * and event type name. That string is built lazily, at most once, under the instance lock.
 * hashCode instead uses the Method's own hash.
 */
package app.event.dispatch;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class eventType;
    public final int priority;
    public final boolean sticky;

    public String methodString;

    public SubscriberMethod(Method method, Class eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * Synchronized so that two threads comparing the same instance build methodString only once;
     * after that, the null check makes every later call return at once.
     */
    public final synchronized void buildMethodString() {
        if (this.methodString == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(this.method.getDeclaringClass().getName());
            builder.append('#').append(this.method.getName());
            builder.append('(').append(this.eventType.getName());
            this.methodString = builder.toString();
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethod) {
            // Both sides build their strings before the comparison, because either one may not
            // have been compared before.
            this.buildMethodString();
            SubscriberMethod otherMethod = (SubscriberMethod) other;
            otherMethod.buildMethodString();
            // Separately reflected Method objects with the same declaring class, name and event
            // type produce identical strings and therefore compare equal.
            return this.methodString.equals(otherMethod.methodString);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the reflected Method's hash rather than the signature string, so hashing never
        // triggers buildMethodString.
        return this.method.hashCode();
    }
}
