// Stands in for the media engine's WebVTT subtitle decoder (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.extractor.text.webvtt;

public class WebvttDecoder {
}
