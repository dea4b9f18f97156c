// Stands in for a shrunk lambda class of AndroidX and Material (outside code): kind 5 is the side sheet's start of settling to a state; the stand-in slides no view, so the sheet takes the state.
package androidx.core.content.res;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class a_2 implements Runnable {
    public final Object target;
    public final int state;
    public final int kind;

    public a_2(Object target, int state, int kind) {
        this.target = target;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SideSheetBehavior) target).b(state);
    }
}
