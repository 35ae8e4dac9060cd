package me.zhanghai.android.files.util

import androidx.lifecycle.LiveData
import java.io.Closeable

/** A LiveData holding work that [close] stops. */
abstract class CloseableLiveData<T>(value: T) : LiveData<T>(value), Closeable {
    /**
     * Subclasses must stop their work here. LiveData itself never calls close.
     */
    abstract override fun close()
}
