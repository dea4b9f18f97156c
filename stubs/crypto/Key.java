// Stands in for Tink's Key under the name the app's shrunk code uses (PAL repackages Tink).
package crypto;

public abstract class Key {
}
