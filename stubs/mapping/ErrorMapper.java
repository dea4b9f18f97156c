// Stands in for an error mapper (shrunk): an error code for its context.
package mapping;

public interface ErrorMapper {
    Object map(MapperContext context);
}
