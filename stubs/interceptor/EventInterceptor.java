// Stands in for Play services measurement's event interceptor.
package interceptor;

public interface EventInterceptor {
}
