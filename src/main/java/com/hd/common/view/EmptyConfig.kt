package com.hd.common.view

/**
 * What EmptyLayout shows when a list is empty: a hint text with a drawable above it.
 */
class EmptyConfig(val teminderText: String, val teminderDrawableId: Int) {
    companion object {
        /**
         * This only forwards to the constructor, with the same text and drawable id.
         */
        fun createNewInstance(text: String, drawableId: Int) = EmptyConfig(text, drawableId)
    }
}
