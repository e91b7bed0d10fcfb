/*
 * A single-method interface, so a lambda can supply the string encryption step.
 */
package encryption

fun interface Encryptor {
    fun encrypt(data: String): String
}
