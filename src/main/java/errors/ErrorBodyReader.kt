/*
 * Returns an HTTP failure's error body text, or null if the response or body is absent.
 */
package errors

import retrofit2.HttpException

object ErrorBodyReader {
    fun read(e: HttpException): String? = e.response()?.errorBody()?.string()
}
