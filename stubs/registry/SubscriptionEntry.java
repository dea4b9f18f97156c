// Stands in for Glide's ResourceDecoderRegistry entry (outside code under an invented name): which data class it reads and which resource class it makes.
package registry;

public final class SubscriptionEntry {
    public final Class<?> sourceClass;
    public final Class<?> targetClass;

    public SubscriptionEntry(Class<?> sourceClass, Class<?> targetClass) {
        this.sourceClass = sourceClass;
        this.targetClass = targetClass;
    }
}
