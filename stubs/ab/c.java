// Stands in for a shrunk library class (outside code): the object it wraps (f).
package ab;

public class c {
    public Object f;
}
