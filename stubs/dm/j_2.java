// Stands in for a shrunk library class (outside code) with the flag a lambda sets.
package dm;

public class j_2 {
    public boolean B0;
}
