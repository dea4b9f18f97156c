// Stands in for AndroidX's ViewPager2 (not served here), as react-native-pager-view uses it.
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager2 extends FrameLayout {
    public ViewPager2(Context context) {
        super(context);
    }
}
