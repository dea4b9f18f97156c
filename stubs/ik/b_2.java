// Stand-in for Dagger's shrunk Factory (ik.b_2): a provider that builds its value on each get.
package ik;

public interface b_2<T> extends dagger.internal.Factory<T> {
}
