// Stands in for Material's extended floating action button: only the shrunk fields the app reads (the collapsed size spec, the height set in the layout, the max lines).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    public int M0;
    public int T0;
    public int L0;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }
}
