// Stands in for react-native-gesture-handler's root helper (outside code, shrunk name): the root view's handler.
package dk;

public class RootHelper {
    public app.gesture.GestureHandler rootHandler;
}
