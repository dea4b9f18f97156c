package com.bitmovin.player.core.s0

import android.net.Uri
import com.bitmovin.media3.common.C
import com.bitmovin.media3.datasource.DataSpec
import com.bitmovin.media3.datasource.HttpDataSource
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * The player's HTTP data source: opens a DataSpec's http(s) uri with the user agent, timeouts and
 * request headers given, and reads its body. A status outside 2xx fails the open with an
 * IOException, as does a connection that can't be made. The last open's status and redirect stay in
 * [responseCode] and [redirectLocation].
 */
open class r_2(
    private val userAgent: String?,
    private val connectTimeoutMs: Int,
    private val readTimeoutMs: Int,
    private val allowCrossProtocolRedirects: Boolean,
    private val defaultRequestProperties: HttpDataSource.RequestProperties?,
) : HttpDataSource {
    private var connection: HttpURLConnection? = null
    private var inputStream: InputStream? = null
    private var uri: Uri? = null

    /** The HTTP status of the last open (0: no answer), and the location it was last redirected to (null: none). */
    var responseCode = 0
        private set
    var redirectLocation: String? = null
        private set

    override fun a(dataSpec: DataSpec): Long {
        // Drops any earlier connection and its stream before a new open.
        close()
        responseCode = 0
        redirectLocation = null
        // Computed once, so the same Range is sent on the first request and on a redirected one.
        val range = rangeHeader(dataSpec)
        var opened = connect(URL(dataSpec.uri.toString()), range)
        val location = opened.getHeaderField("Location")
        // HttpURLConnection follows redirects only within a protocol; one to the other protocol is followed here.
        if (allowCrossProtocolRedirects && opened.responseCode in 300..308 && location != null) {
            opened.disconnect()
            // Location is resolved against the requested uri, so a relative location works. Only
            // one such hop is made.
            opened = connect(URL(URL(dataSpec.uri.toString()), location), range)
        }
        try {
            val status = opened.responseCode
            responseCode = status
            // Holds the final url only when it differs from the requested one.
            redirectLocation = opened.url.toString().takeIf { it != dataSpec.uri.toString() }
            // The status is recorded before the throw, so responseCode still shows a failed
            // answer.
            if (status !in 200..299) {
                throw IOException("Response code $status for ${dataSpec.uri}")
            }
            inputStream = opened.inputStream
        } catch (e: IOException) {
            // The connection field isn't set yet, so close wouldn't reach this connection. It is
            // disconnected here instead.
            opened.disconnect()
            throw e
        }
        connection = opened
        uri = dataSpec.uri
        // This is -1 when the server gives no length.
        return opened.contentLengthLong
    }

    private fun rangeHeader(dataSpec: DataSpec): String? {
        val unbounded = dataSpec.length == C.LENGTH_UNSET.toLong()
        // Asking for the whole resource sends no Range header.
        if (dataSpec.position == 0L && unbounded) return null
        // Example: position 100 and length 50 give "bytes=100-149". With no length, the header is
        // "bytes=100-".
        val end = if (unbounded) "" else (dataSpec.position + dataSpec.length - 1).toString()
        return "bytes=${dataSpec.position}-$end"
    }

    private fun connect(url: URL, range: String?): HttpURLConnection = (url.openConnection() as HttpURLConnection).apply {
        connectTimeout = connectTimeoutMs
        readTimeout = readTimeoutMs
        instanceFollowRedirects = true
        userAgent?.let { setRequestProperty("User-Agent", it) }
        defaultRequestProperties?.snapshot?.forEach { (name, value) -> setRequestProperty(name, value) }
        // Set last, so it replaces any Range given in the default headers.
        range?.let { setRequestProperty("Range", it) }
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        val stream = inputStream ?: throw IOException("Not opened")
        // A zero-length read returns 0 without touching the stream.
        return if (length == 0) 0 else stream.read(buffer, offset, length)
    }

    override fun getUri(): Uri? = uri

    override fun close() {
        try {
            inputStream?.close()
        } finally {
            // The fields are cleared and the connection dropped even if closing the stream throws.
            inputStream = null
            uri = null
            connection?.disconnect()
            connection = null
        }
    }
}
