/*
 * Runs D3sRepo against a local MockWebServer, checking the request body it sends and how each
 * response or failure maps to an ApiResult, compared through toString.
 */
package payment.d3s.repo

import api.ApiClient
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class D3sRepoTest {
    /**
     * Points ApiClient at the mock server as soon as the test instance is built, before any
     * request.
     */
    private val server = MockWebServer().apply { ApiClient.baseUrl = url("/").toString() }

    /**
     * The default encryptor keeps only letters and digits, so the sent body stays readable in
     * assertions.
     */
    private fun query(code: Int, body: String, encryptor: (String) -> String = { it.filter(Char::isLetterOrDigit) }) =
        runBlocking {
            server.enqueue(MockResponse().setResponseCode(code).setBody(body))
            D3sRepo(encryptor).queryTransaction("P1", "T1").toString()
        }

    @Test
    fun queriesTransaction() {
        assertEquals("Success(data={\"id\":1})", query(200, "{\"id\":1}"))
        // The request fields filter to tranRefT1profileIdP1, and the quotes are there because the
        // string body is serialized as JSON.
        assertEquals("\"tranRefT1profileIdP1\"", server.takeRequest().body.readUtf8())
    }

    @Test
    fun mapsFailures() {
        assertEquals("Error(error=ErrorResponseBody(code=7, message=No))", query(400, "{\"code\":7,\"message\":\"No\"}"))
        assertEquals("UnknownError", query(500, "oops"))
        // An encryptor that throws is expected to yield UnknownError.
        assertEquals("UnknownError", query(200, "{}") { error("") })
        // Shutdown must come last: after it, connections fail, which should map to NetworkError.
        server.shutdown()
        assertEquals("NetworkError", query(200, "{}"))
    }
}
