// Stands in for the media engine's track selection settings (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.common;

public class TrackSelectionParameters {
}
