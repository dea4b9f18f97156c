// Stands in for the event transport's Encoding (outside code, shrunk): a payload encoding's name.
package va;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
