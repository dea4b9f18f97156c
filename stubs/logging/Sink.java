// Stands in for a logging library's sink type; the tree calls none of its members.
package logging;

public interface Sink {
}
