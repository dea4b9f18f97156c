// Stands in for a library's settings object (outside code under an invented name).
package settings;

public final class Settings {
}
