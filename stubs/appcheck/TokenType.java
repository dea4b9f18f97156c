// Stands in for App Check's stored token type (outside code).
package appcheck;

public enum TokenType {
    DEFAULT_APP_CHECK_TOKEN, UNKNOWN_APP_CHECK_TOKEN
}
