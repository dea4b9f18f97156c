// Stands in for Firebase components' type key.
package components;

public final class ComponentType {
}
