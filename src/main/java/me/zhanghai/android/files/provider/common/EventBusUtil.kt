package me.zhanghai.android.files.provider.common

import com.google.common.eventbus.EventBus

/** The app-wide event bus; subscribers mark their handlers with @Subscribe. */
object EventBusUtil {
    private val eventBus = EventBus()

    /**
     * One bus for the process. Guava delivers each post on the posting thread.
     */
    fun register(subscriber: Any) = eventBus.register(subscriber)

    fun unregister(subscriber: Any) = eventBus.unregister(subscriber)

    fun post(event: Any) = eventBus.post(event)
}
