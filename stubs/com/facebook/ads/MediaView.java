// Stands in for Meta Audience Network's MediaView (outside code): only its type is used.
package com.facebook.ads;

public class MediaView {
}
