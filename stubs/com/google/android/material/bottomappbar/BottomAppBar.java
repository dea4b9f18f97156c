// Stands in for Material's BottomAppBar (outside code): the shrunk fields the app reads (which insets it pads for, the insets kept, its two animators) and its two relayout calls, counted.
package com.google.android.material.bottomappbar;

import android.animation.Animator;

/**
 * Not a view here, unlike Material's BottomAppBar, which is a Toolbar.
 */
public class BottomAppBar {
    public boolean B0;
    public boolean C0;
    public boolean D0;
    public int I0;
    public int J0;
    public int K0;
    public Animator f0;
    public Animator A;
    public int relayouts;

    public void m() {
        relayouts++;
    }

    public void l() {
    }
}
