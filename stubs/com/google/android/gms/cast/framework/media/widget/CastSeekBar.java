// Stands in for the Cast framework's CastSeekBar: a plain view.
package com.google.android.gms.cast.framework.media.widget;

import android.content.Context;
import android.view.View;

public class CastSeekBar extends View {
    /**
     * Only the Context constructor exists, so inflating this from layout XML fails; the Cast
     * framework's view can be inflated.
     */
    public CastSeekBar(Context context) {
        super(context);
    }
}
