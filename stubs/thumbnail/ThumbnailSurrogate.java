// Stands in for Material's ViewUtils.RelativePadding (outside code under an invented name): a view's padding when the insets listener was set.
package thumbnail;

public final class ThumbnailSurrogate {
}
