// Stands in for a React Native UI manager operation (outside code, shrunk name): b runs it.
package com.facebook.react.uimanager;

public class l_2 implements o9.UiOperation {
    public void b() {
    }
}
