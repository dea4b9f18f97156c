package com.bitmovin.player.core.source

import com.bitmovin.media3.common.Format
import com.bitmovin.media3.datasource.DataSource
import com.bitmovin.media3.datasource.DataSpec
import com.bitmovin.media3.exoplayer.source.MediaPeriod
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.bitmovin.player.core.s0.readFully
import java.io.IOException

/**
 * The period of a side-loaded subtitle file: preparing it reads the whole file (its one sample)
 * through the data source, tried as often as the load error policy allows. A file that can't be
 * read fails the period, or, with treatLoadErrorsAsEndOfStream, leaves it prepared without a sample.
 */
class SubtitleMediaPeriod(
    private val dataSpec: DataSpec,
    private val dataSourceFactory: DataSource.Factory,
    @Suppress("unused") private val transferListener: Any?,
    val format: Format,
    val durationUs: Long,
    private val loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    @Suppress("unused") private val eventDispatcher: Any?,
    private val treatLoadErrorsAsEndOfStream: Boolean,
) : MediaPeriod {
    /** The file's bytes once read; null before, or when it could not be read. */
    var sample: ByteArray? = null
        private set
    private var loadError: IOException? = null

    override fun prepare(callback: MediaPeriod.Callback, positionUs: Long) {
        // A policy answering 0 or less still gives one try. An answer of 3 means 3 attempts in
        // total, not 1 plus 3.
        val attempts = loadErrorHandlingPolicy.getMinimumLoadableRetryCount(TEXT_DATA).coerceAtLeast(1)
        for (attempt in 1..attempts) {
            try {
                sample = dataSourceFactory.createDataSource().readFully(dataSpec)
                // Stops at the first successful read.
                break
            } catch (e: IOException) {
                // Only the last failure is kept.
                loadError = e
            }
        }
        // A later success clears the error of earlier failed attempts, so maybeThrowPrepareError
        // stays silent.
        if (sample != null) {
            loadError = null
        }
        // If neither holds, onPrepared is never called, and the failure comes out through
        // maybeThrowPrepareError.
        if (sample != null || treatLoadErrorsAsEndOfStream) {
            callback.onPrepared(this)
        }
    }

    /** The file the engine's text renderer decodes. */
    override fun readSample(): ByteArray? = sample

    override fun maybeThrowPrepareError() {
        // With the flag set, the error is never thrown, and the period stays prepared without a
        // sample.
        if (!treatLoadErrorsAsEndOfStream) {
            loadError?.let { throw it }
        }
    }

    private companion object {
        /** the data type of a text file */
        const val TEXT_DATA = 3
    }
}
