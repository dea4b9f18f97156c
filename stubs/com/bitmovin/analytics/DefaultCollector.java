// Stand-in for the analytics collector (outside code): the analytics config it was made with (b).
package com.bitmovin.analytics;

public class DefaultCollector {
    public Object b;
}
