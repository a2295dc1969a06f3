/*
 * Four sources; User and Users are separate codes, and each value equals its name.
 */
package ir.braderio.teentaak.enums

/** Whose media a media page lists (server code of EventHandler.source). */
enum class MultiMediaType(val value: String) {
    Admin("Admin"),
    User("User"),
    Users("Users"),
    All("All");
}
