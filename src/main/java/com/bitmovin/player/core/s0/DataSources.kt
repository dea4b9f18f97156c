/*
 * Reads media bytes and reports each read once it ends. a() closes any earlier read, then opens
 * either a file stream or an HTTP source. read() pulls from whichever source is open and counts
 * the bytes. close() releases that source and emits one DownloadFinished. readFully wraps open,
 * read-all and close in a single call.
 */
package com.bitmovin.player.core.s0

import android.net.Uri
import com.bitmovin.media3.common.C
import com.bitmovin.media3.datasource.DataSource
import com.bitmovin.media3.datasource.DataSpec
import com.bitmovin.media3.datasource.HttpDataSource
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.core.r.l_2
import player.network.ProtocolRelativeDataSource
import player.network.StreamReadContinuation
import java.io.IOException
import java.io.InputStream
import java.net.URL

/**
 * The player's data source: files (file: and jar: uris) are read directly, everything else over
 * HTTP through ProtocolRelativeDataSource, which opens a "//" uri over https, else over http. Each
 * read, once closed, goes to [downloads] as a DownloadFinished of [downloadType] (the HTTP status is 0
 * for a file).
 */
class PlayerDataSource(
    private val warningSink: l_2,
    private val downloadType: HttpRequestType,
    private val downloads: (SourceEvent.DownloadFinished) -> Unit,
) : DataSource {
    private var http: DataSource? = null
    private var stream: InputStream? = null
    private var uri: Uri? = null
    /**
     * Stays false until an open completes. uri is set before anything can throw, so if a failed
     * open is followed by close, that read is still reported, with this flag false.
     */
    private var opened = false
    /**
     * close turns the nanoTime difference into seconds: 2_500_000_000 ns gives 2.5.
     */
    private var startedAt = 0L
    private var bytesRead = 0L
    /**
     * LENGTH_UNSET means unknown; only the file path sets this value and uses it to bound reads.
     */
    private var bytesRemaining = C.LENGTH_UNSET.toLong()

    override fun a(dataSpec: DataSpec): Long {
        close()
        uri = dataSpec.uri
        startedAt = System.nanoTime()
        bytesRead = 0
        bytesRemaining = C.LENGTH_UNSET.toLong()
        opened = false
        if (dataSpec.uri.scheme == "file" || dataSpec.uri.scheme == "jar") {
            val connection = URL(dataSpec.uri.toString()).openConnection()
            val input = connection.getInputStream()
            stream = input
            var toSkip = dataSpec.position
            // skip() may return 0 before the end, so a single byte is read to tell the cases
            // apart; -1 from read means the position lies past the data.
            while (toSkip > 0) {
                val skipped = input.skip(toSkip)
                if (skipped > 0) toSkip -= skipped
                else if (input.read() >= 0) toSkip--
                else throw IOException("Position beyond end of data")
            }
            opened = true
            val total = connection.contentLengthLong
            // With no requested length, this is the rest of the file: a 1000-byte file opened at
            // 200 gives 800.
            bytesRemaining = if (dataSpec.length != C.LENGTH_UNSET.toLong()) dataSpec.length
                else if (total >= 0) total - dataSpec.position
                else C.LENGTH_UNSET.toLong()
            return bytesRemaining
        }
        val httpSource = ProtocolRelativeDataSource(USER_AGENT, TIMEOUT_MS, TIMEOUT_MS, true, HttpDataSource.RequestProperties(), warningSink)
        http = httpSource
        // opened is set only after the HTTP open returns, so a failed open leaves it false.
        return httpSource.a(dataSpec).also { opened = true }
    }

    /**
     * The HTTP source is tried first. On the file path a known remaining count caps each read:
     * with 300 left and 1024 asked, at most 300 are read, and with 0 left the result is -1, end of
     * input.
     */
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int =
        (http?.read(buffer, offset, length)
            ?: stream?.let { if (bytesRemaining == 0L) -1 else it.read(buffer, offset, if (bytesRemaining < 0) length else minOf(length.toLong(), bytesRemaining).toInt()) }
            ?: throw IOException("Not opened"))
            .also { if (it > 0) { bytesRead += it; if (bytesRemaining > 0) bytesRemaining -= it } }

    override fun getUri(): Uri? = uri

    override fun close() {
        val read = uri
        // Taken before the finally clears http. The cast gives close access to the status and
        // redirect; on the file path it is null, so the status is 0.
        val httpSource = http as r_2?
        try {
            http?.close()
            stream?.close()
        } finally {
            http = null
            stream = null
            uri = null
        }
        // uri is null after a close, so a second close emits no second event.
        if (read != null) {
            val seconds = (System.nanoTime() - startedAt) / 1e9
            downloads(
                SourceEvent.DownloadFinished(
                    downloadType, read.toString(), httpSource?.redirectLocation, seconds, httpSource?.responseCode ?: 0, bytesRead, opened,
                ),
            )
        }
    }

    /** Each data source it makes reports its warnings to warningSink and its reads, of downloadType, to downloads. */
    class Factory(
        private val warningSink: l_2,
        private val downloadType: HttpRequestType,
        private val downloads: (SourceEvent.DownloadFinished) -> Unit,
    ) : DataSource.Factory {
        override fun createDataSource(): DataSource = PlayerDataSource(warningSink, downloadType, downloads)
    }

    private companion object {
        const val USER_AGENT = "media-player"
        const val TIMEOUT_MS = 8000
    }
}

/** Opens dataSpec and reads all of it (StreamReadContinuation), then closes. */
fun DataSource.readFully(dataSpec: DataSpec): ByteArray {
    try {
        val length = a(dataSpec)
        // Lengths that fit an Int pass through, e.g. 5000. LENGTH_UNSET or 3_000_000_000 become
        // -1, meaning unknown.
        val expected = o_2(if (length in 0..Int.MAX_VALUE) length.toInt() else -1)
        return StreamReadContinuation(expected, this, null).invoke(null, null) as ByteArray
    } finally {
        // Closing in finally releases the source and emits its report even when the read throws.
        close()
    }
}
