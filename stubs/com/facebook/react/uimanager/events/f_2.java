// Stands in for a shrunk React Native event dispatcher type.
package com.facebook.react.uimanager.events;

public interface f_2 {
}
