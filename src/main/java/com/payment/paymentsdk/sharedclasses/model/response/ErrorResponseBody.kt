/*
 * Holds the numeric code and message parsed from an API error body.
 */
package com.payment.paymentsdk.sharedclasses.model.response

data class ErrorResponseBody(val code: Int, val message: String)
