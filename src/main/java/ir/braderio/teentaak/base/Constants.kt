/*
 * Shared constant strings and numbers, including HTTP error message texts, AES cipher names and
 * file and key names. The object extends the library Constants class.
 */
package ir.braderio.teentaak.base

object Constants : ir.norsabex.lib.Constants() {
    /**
     * This is the full message text for a 404 failure, so a caller can compare an error message
     * against it exactly.
     */
    const val status404= "Invalid status code received: 404 Status line: HTTP/1.1 404 Not Found"

    const val html_game_format = "5"
    const val karbala_latitude = 32.620000
    const val karbala_longitude = 44.030000


    const val status401= "Invalid status code received: 401 Status line: HTTP/1.1 401 Unauthorized"
    const val errorHandler = "errorHandler"


    //encryption/decryption
    const val AES_TRANSFORMATION = "AES/CTR/NoPadding"
    const val AES_ALGORITHM = "AES"

    const val program = ""

    const val serviceMarketName = "serviceMarketName"
    const val userLogFile = "userLogFile.json"

}
