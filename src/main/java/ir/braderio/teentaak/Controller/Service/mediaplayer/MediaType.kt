package ir.braderio.teentaak.Controller.Service.mediaplayer

/** What the service plays and from where. */
enum class MediaType { TYPE_AUDIO_ONLINE, TYPE_AUDIO_LOCAL, TYPE_VIDEO_ONLINE, TYPE_VIDEO_LOCAL }
