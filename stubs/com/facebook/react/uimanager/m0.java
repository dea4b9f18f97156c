// Stands in for a shrunk React Native UI manager internal (the themed context a modal is shown in).
package com.facebook.react.uimanager;

public final class m0 {
}
