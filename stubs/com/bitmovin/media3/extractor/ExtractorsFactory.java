// Stand-in for the media engine fork's ExtractorsFactory: what a progressive source reads its container with.
package com.bitmovin.media3.extractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    /** createExtractors(uri, responseHeaders) */
    Extractor[] b(Uri uri, Map responseHeaders);
}
