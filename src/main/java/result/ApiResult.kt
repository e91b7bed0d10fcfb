/*
 * Models a call's outcome: success data, a parsed API error, a network failure, or anything else.
 */
package result

import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody

sealed class ApiResult {
    data class Success(val data: Any) : ApiResult()
    data class Error(val error: ErrorResponseBody) : ApiResult()
    data object NetworkError : ApiResult()
    data object UnknownError : ApiResult()
}
