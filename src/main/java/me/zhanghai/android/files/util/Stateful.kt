package me.zhanghai.android.files.util

/** The state of a value being loaded. */
sealed class Stateful<T>

/**
 * Loading carries no value, not even a previous one.
 */
class Loading<T> : Stateful<T>()

class Failure<T>(val throwable: Throwable) : Stateful<T>()

class Success<T>(val value: T) : Stateful<T>()
