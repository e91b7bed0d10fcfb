/*
 * Pairs a transaction reference with a profile ID for a query request.
 */
package request

data class QueryTransactionRequest(val tranRef: String, val profileId: String)
