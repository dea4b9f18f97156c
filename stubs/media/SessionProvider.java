// Stands in for the precache manager's media session provider.
package media;

public interface SessionProvider {
}
