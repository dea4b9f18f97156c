// Stands in for what an error mapper is given (shrunk).
package mapping;

public final class MapperContext {
}
