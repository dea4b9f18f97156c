package app.image2

import com.facebook.common.references.CloseableReference

/** The served CloseableReference's get(), under the shrunk name ImageDecoder calls. */
internal fun <T> CloseableReference<T>.s(): T = get()
