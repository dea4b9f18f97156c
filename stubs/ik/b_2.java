// Stands in for Dagger's Factory under its shrunk name; hands on to the served dagger.internal.Factory.
package ik;

public interface b_2<T> extends dagger.internal.Factory<T> {
}
