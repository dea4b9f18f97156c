// Stands in for the IMA SDK's JavaScript bridge message (outside code): the channels and types the app names.
package com.google.ads.interactivemedia.v3.impl;

public class JavaScriptMessage {
    public enum MsgChannel { nativeXhr }

    public enum MsgType { nativeResponse }
}
