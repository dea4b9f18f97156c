/*
 * Runs as a zero-argument callback that turns one finished player download into an analytics
 * HttpRequest. It maps the player's request type onto the analytics enum, stamps the current time,
 * and copies the URL, redirect, status, converted download time, size and success flag from the
 * event. The request is wrapped in a kind-0 DispatchLambda and passed to b on the adapter's c,
 * which calls onDownloadFinished with it. Nothing is returned.
 */
package app.lambdas

import com.bitmovin.analytics.bitmovin.player.features.BitmovinHttpRequestTrackingAdapter
import com.bitmovin.analytics.features.httprequesttracking.HttpRequest
import com.bitmovin.analytics.utils.Util
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.network.HttpRequestType

import kotlin.jvm.internal.Lambda

// Turns a finished player download into an analytics HttpRequest and hands it to the adapter's listeners.
class DownloadReporter(
  val adapter: BitmovinHttpRequestTrackingAdapter,
  val finished: SourceEvent.DownloadFinished,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
      val requestType = finished.downloadType
      val trackingAdapter = adapter
      // Each listed player type maps to the analytics constant of the same name; any other value,
      // including types with no analytics counterpart, becomes UNKNOWN.
      val type = when (requestType) {
        HttpRequestType.DRM_LICENSE_WIDEVINE -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.DRM_LICENSE_WIDEVINE
        HttpRequestType.MEDIA_THUMBNAILS -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.MEDIA_THUMBNAILS
        HttpRequestType.MANIFEST_DASH -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.MANIFEST_DASH
        HttpRequestType.MANIFEST_HLS_MASTER -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.MANIFEST_HLS_MASTER
        HttpRequestType.MANIFEST_HLS_VARIANT -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.MANIFEST_HLS_VARIANT
        HttpRequestType.MANIFEST_SMOOTH -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.MANIFEST_SMOOTH
        HttpRequestType.MEDIA_VIDEO -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.MEDIA_VIDEO
        HttpRequestType.MEDIA_AUDIO -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.MEDIA_AUDIO
        HttpRequestType.MEDIA_PROGRESSIVE -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.MEDIA_PROGRESSIVE
        HttpRequestType.MEDIA_SUBTITLES -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.MEDIA_SUBTITLES
        HttpRequestType.KEY_HLS_AES -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.KEY_HLS_AES
        else -> com.bitmovin.analytics.features.httprequesttracking.HttpRequestType.UNKNOWN
      }
      // The timestamp is taken when this callback runs, not from the event itself.
      val currentTimeMillis = System.currentTimeMillis()
      val url = finished.url
      val lastRedirectLocation = finished.lastRedirectLocation
      val httpStatus = finished.httpStatus
      val rawDownloadTime = finished.downloadTime
      // The raw download time goes through Util.c before being stored.
      val downloadTimeMillis = Util.c(rawDownloadTime)
      val size = finished.size
      val success = finished.isSuccess
      // The seventh constructor argument is always passed as null here.
      val httpRequest = HttpRequest(currentTimeMillis, type, url, lastRedirectLocation, httpStatus, downloadTimeMillis, null, size, success)
      // Kind 0 makes the dispatch lambda call onDownloadFinished with this request on each
      // listener it is given.
      val action = DispatchLambda(httpRequest, 0)
      trackingAdapter.c.b(action)
    }
}
