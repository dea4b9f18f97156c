// Stands in for the event transport's generated Dagger factory type (outside code, shrunk): Dagger's Factory (ik.b_2).
package ab;

public interface ComponentFactory<T> extends ik.b_2<T> {
}
