// Stands in for a logging library's logger bound to a tag.
package logging;

public interface Tagged {
}
