// Stands in for the event transport's Transformer (outside code, shrunk): turns a value into a payload.
package va;

public interface PayloadTransformer {
    Object apply(Object value);
}
