// Stands in for react-native-pager-view's view manager "RNCViewPager" (outside code): its view name and the constructor the app's package calls.
package com.reactnativepagerview;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class PagerViewViewManager extends SimpleViewManager<View> {

    @Override
    public String getName() {
        return "RNCViewPager";
    }

    @Override
    protected View createViewInstance(ThemedReactContext context) {
        // A plain View; the library returns a NestedScrollableHost with a ViewPager2.
        return new View(context);
    }

    /** The pager's set-up after the host frame is made (the library's work; nothing here). */
    public static void a(ViewPager2 pager, PagerViewViewManager manager, NestedScrollableHost host) {
    }
}
