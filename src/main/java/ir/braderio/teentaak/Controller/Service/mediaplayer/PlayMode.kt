package ir.braderio.teentaak.Controller.Service.mediaplayer

/** Playlist order: in sequence, one track repeated, or shuffled. */
enum class PlayMode { CIRCLE, REPEAT_ONLY, SHUFFLE }
