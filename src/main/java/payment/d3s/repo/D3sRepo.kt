package payment.d3s.repo

import android.util.Log
import api.ApiClient
import com.google.gson.Gson
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.remote.TransactionWebService
import encryption.Encryptor
import errors.ErrorBodyReader
import java.io.IOException
import request.QueryTransactionRequest
import result.ApiResult
import retrofit2.HttpException
import util.JsonUtils

class D3sRepo(private val encryptor: Encryptor) {

    /**
     * Built once per repository and reused by every query.
     */
    private val webService: TransactionWebService =
        ApiClient.client().create(TransactionWebService::class.java)

    // Method to query a transaction
    suspend fun queryTransaction(
        profileId: String,
        tranRef: String
    ): ApiResult {
        return try {
            val data = QueryTransactionRequest(tranRef, profileId)
            // The request is serialized to JSON first, and only the encrypted string is sent.
            val encryptedData = encryptor.encrypt(JsonUtils.toJson(data))
            val responseData = webService.queryTransaction(encryptedData)

            // Return a successful response
            ApiResult.Success(responseData)
        } catch (e: HttpException) { // Handle HTTP exceptions
            // Extract the error body from the exception
            val errorBody = ErrorBodyReader.read(e)
            // A body that cannot be parsed turns into UnknownError here, so a parse failure never
            // reaches the outer handlers.
            try {
                // Parse errorBody JSON to ErrorResponseBody object
                val errorModel = Gson().fromJson(errorBody, ErrorResponseBody::class.java)

                // Return an error result with the parsed error object
                ApiResult.Error(errorModel)
            } catch (e: Exception) { // Handle JSON parsing errors
                ApiResult.UnknownError
            }
        } catch (e: IOException) { // Handle network-related errors
            // Checked after HttpException, so only failures not already caught as HttpException are
            // reported as NetworkError.
            ApiResult.NetworkError
        } catch (e: Exception) { // General exception handler
            // A null exception message is logged as an empty string.
            Log.e("TAG", e.message ?: "")
            ApiResult.UnknownError
        }
    }

}
