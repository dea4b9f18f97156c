// Stands in for a shrunk React Native UI manager internal: the themed context a view lives in (a modal, the map view), over the served ThemedReactContext.
package com.facebook.react.uimanager;

public class m0 extends ThemedReactContext {

    /** The same React context, under this name. */
    public m0(ThemedReactContext context) {
        super(context.getReactApplicationContext(), context.getBaseContext(), context.getModuleName(), context.getSurfaceId());
    }
}
