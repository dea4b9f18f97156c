// Stands in for a logging library's Logger under its shrunk name (outside code): the tree's logger, logging.Logger.
package vm;

public interface a_2 extends logging.Logger {
}
