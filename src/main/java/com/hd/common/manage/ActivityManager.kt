package com.hd.common.manage

import android.app.Activity
import java.util.Stack

/**
 * Stack of the live activities: pushed on create, removed on destroy.
 */
object ActivityManager {
    private val activityStack = Stack<Activity>()

    fun push(activity: Activity) {
        activityStack.push(activity)
    }

    fun pop(activity: Activity) {
        // remove takes that activity out wherever it sits in the stack, not only from the top.
        activityStack.remove(activity)
    }
}
