// Stands in for react-native-screens's ScreenStackFragment (outside code): the search view of its header, if any.
package com.swmansion.rnscreens;

public class ScreenStackFragment {
    /** searchView */
    public CustomSearchView D0;
}
