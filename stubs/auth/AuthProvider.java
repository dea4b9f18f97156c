// Stands in for Firebase's internal auth token provider.
package auth;

public interface AuthProvider {
}
