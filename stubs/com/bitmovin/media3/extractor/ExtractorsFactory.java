// Stand-in for the media engine fork's ExtractorsFactory: what a progressive source reads its container with.
package com.bitmovin.media3.extractor;

public interface ExtractorsFactory {
}
