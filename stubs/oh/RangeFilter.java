// Stands in for Firebase Sessions' SessionEvent (outside code, shrunk).
package oh;

public class RangeFilter {
}
