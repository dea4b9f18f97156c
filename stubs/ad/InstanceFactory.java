// Stands in for Dagger's InstanceFactory under a shrunk name (outside code): a factory that always gives one instance; hands on to the served dagger.internal.InstanceFactory.
package ad;

public class InstanceFactory<T> implements ik.b_2<T> {
    private final dagger.internal.InstanceFactory<T> factory;

    public InstanceFactory(T instance) {
        this.factory = (dagger.internal.InstanceFactory<T>) dagger.internal.InstanceFactory.create(instance);
    }

    @Override
    public T get() {
        return factory.get();
    }
}
