// Stands in for react-native-screens' ScreenContainer (outside code): g runs its pending fragment update.
package com.swmansion.rnscreens;

public class ScreenContainer {
    public void g() {
    }
}
