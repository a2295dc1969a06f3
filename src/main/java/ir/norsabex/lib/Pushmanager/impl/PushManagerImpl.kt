/*
 * Process-wide singleton keeping topic names in an insertion-ordered set. Each call updates the
 * set under its lock, so calls may come from any thread, then reports success; failure is never
 * reported.
 */
package ir.norsabex.lib.Pushmanager.impl

import ir.norsabex.lib.Pushmanager.PushManager

/**
 * Plain stand-in for the push service's topic registry (no push service exists in this build):
 * subscriptions are kept in this process and always succeed.
 */
object PushManagerImpl : PushManager {
    private val topics = LinkedHashSet<String>()

    override fun subscribeToTopic(topic: String, successListener: () -> Unit, failureListener: (Exception?) -> Unit) {
        // Subscribing twice keeps one entry, and removing an absent topic still succeeds.
        synchronized(topics) { topics.add(topic) }
        successListener()
    }

    override fun unsubscribeFromTopic(topic: String, successListener: () -> Unit, failureListener: (Exception?) -> Unit) {
        synchronized(topics) { topics.remove(topic) }
        successListener()
    }
}
