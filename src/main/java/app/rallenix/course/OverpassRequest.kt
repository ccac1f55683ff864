package app.rallenix.course

import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder
import java.net.UnknownHostException
import kotlin.random.Random
import kotlinx.coroutines.delay

/**
 * POSTs [query] to the Overpass mirrors. Makes up to six attempts, each on the next mirror
 * after the last one that answered, with a growing backoff between attempts. Network
 * failures and HTTP 429/5xx retry; any other HTTP error stops at once. The final failure
 * is thrown as a [ParseFailureException] with a readable message.
 */
internal suspend fun overpassRequest(
    repository: CourseRepository,
    readTimeoutMs: Int,
    query: String,
): String {
    val mirrors = repository.endpoints
    var lastError: IOException? = null
    // Six attempts over four mirrors, so the mirrors tried first get a second try.
    for (attempt in 0 until 6) {
        // Rotates from the last mirror that answered. With endpointIndex 1 the attempts hit
        // mirrors 1, 2, 3, 0, 1, 2.
        val start = (repository.endpointIndex + attempt) % mirrors.size
        // 2000, 4000, 8000, 16000, then capped at 30000 ms for the last two attempts.
        var backoffMs = minOf(2000L shl attempt, 30_000L)
        var connection: HttpURLConnection? = null
        try {
            connection = (URL(mirrors[start]).openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                doOutput = true
                connectTimeout = 10_000
                readTimeout = readTimeoutMs
                setRequestProperty("User-Agent", "RalleNix/0.2.0-rc.39 (personal golf GPS; Android)")
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            }
            val body = "data=" + URLEncoder.encode(query, "UTF-8")
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            if (connection.responseCode == 200) {
                val text = connection.inputStream.bufferedReader().use { it.readText() }
                // Remembers this mirror so the next request, from either query, starts here.
                repository.endpointIndex = start
                return text
            }
            connection.errorStream?.close()
            lastError = ParseFailureException("Course server busy (HTTP ${connection.responseCode})")
            if (connection.responseCode == 429 || connection.responseCode in 500..599) {
                // Retry-After is in seconds; it is clamped between the current backoff and 60 s.
                connection.getHeaderField("Retry-After")?.trim()?.toLongOrNull()
                    ?.let { backoffMs = (it * 1_000).coerceIn(backoffMs, 60_000) }
            } else {
                // Leaves the loop without the pause, so the HTTP message becomes the thrown one.
                break // any other HTTP error: stop retrying
            }
        } catch (e: IOException) {
            // Timeouts and other I/O errors keep the growing backoff; only unreachable hosts
            // shorten it.
            lastError = e
            // Unreachable host: move on to the next mirror after a short pause.
            when (e) {
                is java.net.UnknownHostException, is java.net.ConnectException ->
                    backoffMs = 500
            }
        } finally {
            connection?.disconnect()
        }
        // Random jitter on top of the backoff.
        if (attempt < 5) delay(backoffMs + Random.nextLong(1_000))
    }
    // Only the last failure is reported, not earlier ones from other mirrors.
    throw ParseFailureException(lastError?.describeNetworkFailure() ?: "Course server unavailable")
}

/** Readable message for the last failure of [overpassRequest]. */
private fun IOException.describeNetworkFailure(): String = when (this) {
    is ParseFailureException -> message ?: "Course server unavailable"
    is SocketTimeoutException -> "Course server timed out"
    is UnknownHostException -> "No connection to course server"
    else -> "Network error (${javaClass.simpleName})"
}
