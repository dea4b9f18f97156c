// Stands in for react-native-webview's shrunk helper n_2 (outside code); only imported.
package com.reactnativecommunity.webview;

public final class n_2 {
}
