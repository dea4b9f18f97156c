// Stands in for a shrunk callable task's holder (outside code): the future its result goes to.
package results;

public class ResultHolder {
    public Object future;
}
