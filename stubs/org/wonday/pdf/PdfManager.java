// Stands in for react-native-pdf's view manager "RNPDFPdfView" (outside code): its view name and the constructor the app's package calls.
package org.wonday.pdf;

import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class PdfManager extends SimpleViewManager<View> {

    public PdfManager(ReactApplicationContext reactContext) {
    }

    @Override
    public String getName() {
        return "RNPDFPdfView";
    }

    @Override
    protected View createViewInstance(ThemedReactContext context) {
        // Plain View, not react-native-pdf's PdfView.
        return new View(context);
    }
}
