package errors

import http.HttpError

object ErrorBodyReader {
    fun read(e: HttpError): String? = e.response()?.errorBody()?.string()
}
