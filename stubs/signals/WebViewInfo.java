// Stands in for the Google Mobile Ads SDK's web view info (outside code under an invented name).
package signals;

public final class WebViewInfo {
}
