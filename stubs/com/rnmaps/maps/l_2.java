// Stands in for react-native-maps' shrunk renderer callback (outside code): the promise that gets the loaded renderer's name.
package com.rnmaps.maps;

import com.facebook.react.bridge.Promise;

public final class l_2 {
    public final Promise b;

    public l_2(Promise b) {
        this.b = b;
    }
}
