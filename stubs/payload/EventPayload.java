// Stands in for a library's event payload under an invented name: its serialized body.
package payload;

public interface EventPayload {
    String serialize();
}
