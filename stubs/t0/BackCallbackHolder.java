// Stands in for a shrunk back-press callback holder (outside code): the callback and whether it was added.
package t0;

public class BackCallbackHolder {
    public Object callback;
    public boolean added;
}
