/*
 * Contract for joining and leaving push topics, with completion reported through a success or a
 * failure callback.
 */
package ir.norsabex.lib.Pushmanager

/**
 * Topic subscriptions of push notifications.
 */
interface PushManager {
    fun subscribeToTopic(topic: String, successListener: () -> Unit, failureListener: (Exception?) -> Unit)
    fun unsubscribeFromTopic(topic: String, successListener: () -> Unit, failureListener: (Exception?) -> Unit)
}
