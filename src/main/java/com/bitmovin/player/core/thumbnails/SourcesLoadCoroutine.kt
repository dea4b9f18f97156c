/*
 * Loads each chunk playlist named in a source request and turns it into a LoadedSource of
 * thumbnails. URIs are resolved against the master playlist's directory, and every playlist is
 * fetched on the IO dispatcher. Each downloaded playlist is then parsed by PlaylistParseCoroutine
 * on the default dispatcher. Sources whose download gave null are dropped without notice, and
 * sources whose parse fails are reported to the loader's warning listener and left out of the
 * result.
 */
package com.bitmovin.player.core.thumbnails

import com.bitmovin.player.core.model.LoadedSources.LoadedSource
import com.bitmovin.player.core.model.SourceRequests.SourceRequest
import com.bitmovin.player.core.util.toUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class SourcesLoadCoroutine(
    private val sourceRequest: SourceRequest,
    private val loader: LoaderComponent
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): List<LoadedSource> {
        val masterPlaylistDirectory = sourceRequest.url.toUri().directory
        val absoluteMasterPlaylistUris = sourceRequest.sources
            .map { it.uri.toUri() }
            .map { it.toAbsolute(masterPlaylistDirectory) }
        // Every chunk playlist is requested first, then all downloads are awaited together.
        val chunkPlaylistsData = absoluteMasterPlaylistUris
            .map {
                // Results keep the order of sourceRequest.sources, so the zip below pairs each
                // download with the source it came from.
                withContext(loader.dispatcherProvider.dispatchers.io) {
                    async { loader.loadPlaylist(it) }
                }
            }
            .awaitAll()
            .zip(sourceRequest.sources)
        val result = buildList {
            for ((data, source) in chunkPlaylistsData) {
                data ?: continue
                // The parser gets the chunk playlist's directory, resolved against the master
                // directory, as the base for the segment URIs it reads.
                val chunkPlaylistUri = source
                    .uri
                    .toUri()
                    .directory
                    .toAbsolute(masterPlaylistDirectory)
                val chunkPlaylistLoadResult = withContext(loader.dispatcherProvider.dispatchers.default) {
                    PlaylistParseCoroutine(
                        chunkPlaylistUri,
                        loader,
                        source.tileSize,
                        data = data
                    ).invoke(this)
                }
                when (chunkPlaylistLoadResult) {
                    is LoadResult.Success -> {
                        add(LoadedSource(chunkPlaylistLoadResult.thumbnails, source.tileSize))
                    }
                    is LoadResult.Failure -> {
                        // A failed source is only reported; the sources after it are still parsed
                        // and returned.
                        loader.warningListener.onWarning(chunkPlaylistLoadResult.warning)
                    }
                }
            }
        }

        return result
    }
}
