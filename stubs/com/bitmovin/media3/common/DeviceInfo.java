// Stands in for the media engine's device the engine plays on (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.common;

public class DeviceInfo {
}
