// Stands in for Crashlytics' native component (outside code, shrunk).
package jg;

public interface NativeComponent {
}
