// Stands in for react-native-screens' fragment wrapper interface (outside code, shrunk name).
package fk;

public interface FragmentWrapper {
}
