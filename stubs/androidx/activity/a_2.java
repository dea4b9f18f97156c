// Stands in for a shrunk AndroidX runnable (outside code): kind 27 runs the React host's context set-up on the UI thread.
package androidx.activity;

public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
