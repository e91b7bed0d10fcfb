/*
 * Builds a Gson-backed Retrofit client; baseUrl must be assigned before client() is called.
 */
package api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    lateinit var baseUrl: String

    fun client(): Retrofit =
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
}
