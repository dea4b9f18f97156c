// Stands in for a shrunk producer of a value (outside code).
package work;

public interface Producer {
    Object produce() throws Exception;
}
