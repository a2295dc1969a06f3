package ir.norsabex.lib.Pushmanager.models

/**
 * A received push message: notification title/body and its data payload.
 */
class RemoteMessageData(val title: String?, val body: String?, val data: Map<String, String>?)
