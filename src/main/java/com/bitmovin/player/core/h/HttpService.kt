/*
 * Sends one JSON POST per call on the IO dispatcher and turns every outcome into an HttpResponse.
 * A 2xx status gives Success with the whole body, any other status gives Failure with that code,
 * and an IOException, timeouts included, gives Failure with no code.
 */
package com.bitmovin.player.core.h

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The answer to a request: a 2xx answer with its body, or a failure (refused, error status, no answer). */
sealed class HttpResponse {
    class Success(val code: Int, val body: String) : HttpResponse()

    class Failure(val code: Int? = null) : HttpResponse()
}

/** Posts JSON bodies over HTTP, off the calling thread. */
class HttpService {
    /**
     * timeout is in milliseconds and limits the connect and each read separately, so one call can
     * last longer than it.
     */
    suspend fun post(url: URL, body: String, timeout: Int): HttpResponse = withContext(Dispatchers.IO) {
        try {
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.connectTimeout = timeout
                connection.readTimeout = timeout
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
                val code = connection.responseCode
                if (code in 200..299) {
                    HttpResponse.Success(code, connection.inputStream.bufferedReader().use { it.readText() })
                } else {
                    HttpResponse.Failure(code)
                }
            } finally {
                // This runs whether or not reading fails, before the catch below turns an
                // IOException into a Failure.
                connection.disconnect()
            }
        } catch (exception: IOException) {
            HttpResponse.Failure()
        }
    }
}
