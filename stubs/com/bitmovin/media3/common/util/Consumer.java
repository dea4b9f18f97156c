// Stand-in for the media engine's Consumer (the engine fork is outside code): takes one value.
package com.bitmovin.media3.common.util;

public interface Consumer<T> {
    void accept(T value);
}
