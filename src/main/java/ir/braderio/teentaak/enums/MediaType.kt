/*
 * Only the video kind is named; its value equals its name.
 */
package ir.braderio.teentaak.enums

/** Kind of a user media item (server code of Media.media_type). */
enum class MediaType(val value: String) {
    Video("Video");
}
