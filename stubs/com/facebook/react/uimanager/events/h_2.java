// Stands in for React Native's shrunk event dispatcher frame callback: its kind, whether it is stopped, and a call that runs it.
package com.facebook.react.uimanager.events;

public class h_2 {
    public final int a;
    public boolean c;
    public int runs;

    public h_2(int kind) {
        this.a = kind;
    }

    public void a() {
        runs++;
    }
}
