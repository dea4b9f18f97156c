// Stand-in for Dagger's shrunk Provider (ik.c): the javax.inject Provider a generated factory takes.
package ik;

public interface c<T> extends javax.inject.Provider<T> {
}
