package com.bitmovin.player.core.thumbnails

import android.net.Uri
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.util.AttributeParser
import com.bitmovin.player.core.util.AttributeStringParser
import com.bitmovin.player.core.util.TileSize
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.net.URI

/** The thumbnails of a parsed playlist, or the warning that stopped it. */
sealed class LoadResult {
    class Success(val thumbnails: List<Thumbnail>) : LoadResult()

    class Failure(val warning: SourceEvent.Warning) : LoadResult()
}

/** A tag lacks an attribute it must have. */
class MissingAttributeException(name: String) : IllegalArgumentException("Missing attribute $name")

/** Where the thumbnail loading reports a warning. */
fun interface WarningListener {
    fun onWarning(warning: SourceEvent.Warning)
}

/** The dispatchers loads (io) and parsing (default) run on. */
class CoroutineDispatchers(val io: CoroutineDispatcher = Dispatchers.IO, val default: CoroutineDispatcher = Dispatchers.Default)

/**
 * Defaults to the IO and Default dispatchers when none are given.
 */
class DispatcherProvider(val dispatchers: CoroutineDispatchers = CoroutineDispatchers())

/** Reads a tag's attribute list (`KEY=value,KEY="value"`). */
class Attributes(private val parser: AttributeStringParser = AttributeParser()) {
    /**
     * The cast assumes the parser's map holds only string keys and values.
     */
    @Suppress("UNCHECKED_CAST")
    fun parse(attributes: String): Map<String, String> = parser.parseAttributes(attributes) as Map<String, String>
}

/**
 * What loading a thumbnail track needs: the attribute reader, the dispatchers, the loader of a
 * playlist's bytes (null when it can't be read) and where warnings go.
 */
class LoaderComponent(
    val dispatcherProvider: DispatcherProvider,
    val warningListener: WarningListener,
    private val load: (Uri) -> ByteArray?,
) {
    /**
     * One attribute reader serves every tag this component reads.
     */
    val attributes = Attributes()

    /**
     * Returns null when the playlist can't be read, as the wrapped load reports it.
     */
    fun loadPlaylist(uri: Uri): ByteArray? = load(uri)
}

/** The uri resolved against base, as a link in a document at base; an absolute uri stays as it is. */
internal fun Uri.toAbsolute(base: Uri): Uri = Uri.parse(URI(base.toString()).resolve(URI(toString())).toString())

/** The uri up to and with its last '/'. */
internal val Uri.directory: Uri
    get() = toString().let { Uri.parse(it.substring(0, it.lastIndexOf('/') + 1)) }

/** The value of a tag line: what follows its first ':' ("" without one). */
internal fun String.parseValue(): String = substringAfter(':', "")

/** A resolution "WIDTHxHEIGHT". */
internal fun String.parseResolution(): TileSize = parseLayout().let { TileSize(it.first().toInt(), it.last().toInt()) }

/** A layout "COLUMNSxROWS" as its two numbers. */
internal fun String.parseLayout(): List<String> = split('x').also { require(it.size == 2) { "Invalid size $this" } }
