package app.source

import java.io.FileInputStream
import java.net.URL

// Kind 0 opens the location as a URL, any other kind opens it as a local file.
class StreamOpener(val location: String, val kind: Int) : () -> Any {
    override fun invoke() = when (kind) {
        // The 10 000 ms limit covers connecting only, not reading the stream.
        0 -> URL(location).openConnection().apply { connectTimeout = 10_000 }.getInputStream()
        else -> FileInputStream(location)
    }
}
