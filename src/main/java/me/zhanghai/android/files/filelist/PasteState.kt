package me.zhanghai.android.files.filelist

/** Files to paste, copied (or else moved). */
class PasteState(var copy: Boolean = false, val files: FileItemSet = FileItemSet()) {
    /**
     * isCopy reads and writes copy. The setter is renamed because both properties would otherwise
     * get the JVM setter setCopy.
     */
    @set:JvmName("setIsCopy")
    var isCopy: Boolean by this::copy
}
