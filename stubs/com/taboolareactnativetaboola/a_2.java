// Stands in for react-native-taboola's module (shrunk name; outside code).
package com.taboolareactnativetaboola;

public class a_2 {
}
