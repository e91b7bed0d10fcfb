/*
 * Serializes any object to a JSON string with a fresh Gson instance.
 */
package util

import com.google.gson.Gson

object JsonUtils {
    fun toJson(data: Any): String = Gson().toJson(data)
}
