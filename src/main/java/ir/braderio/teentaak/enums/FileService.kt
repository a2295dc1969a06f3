/*
 * Two file servers; each value matches its constant name, underscore included.
 */
package ir.braderio.teentaak.enums

/** Which file server holds a media file (server code of file_server). */
enum class FileService(val value: String) {
    Abr_arvan("Abr_arvan"),
    Rahpo("Rahpo");
}
