// Stands in for the event transport's Encoding: the name of a payload encoding.
package transport;

public final class EncodingType {
    public final String name;

    public EncodingType(String name) {
        this.name = name;
    }
}
