// Stands in for a shrunk class of the app's libraries under React Native's package (not in react-android): the event endpoint its sender posts to, set by its owner.
package com.facebook.react.uimanager;

public final class d0_2 {
    public static String g;

    private d0_2() {
    }
}
