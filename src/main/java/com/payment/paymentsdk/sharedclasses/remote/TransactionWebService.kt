/*
 * Declares a single POST to the base URL, sending a string body and returning raw JSON.
 */
package com.payment.paymentsdk.sharedclasses.remote

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

interface TransactionWebService {
    @POST(".")
    suspend fun queryTransaction(@Body data: String): JsonObject
}
