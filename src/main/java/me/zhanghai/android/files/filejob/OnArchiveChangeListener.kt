package me.zhanghai.android.files.filejob

import java.nio.file.Path

/** Hears the jobs of [FileJobService] on the main thread; each screen overrides what it shows. */
interface OnArchiveChangeListener {
    fun onStart() {}

    /**
     * percentDone runs from 0 to 100; progress and total are in bytes.
     */
    fun onProgress(percentDone: Int, progress: Long, total: Long) {}

    fun onFinish() {}

    /** Called after [onFinish] with the folder the files went to. */
    fun onFinish(path: Path?) {}

    fun onError(error: String) {}
}
