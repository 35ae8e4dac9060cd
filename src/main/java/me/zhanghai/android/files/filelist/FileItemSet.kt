/*
 * An insertion-ordered set of file items, where duplicates are judged by FileItem's data-class
 * equality.
 */
package me.zhanghai.android.files.filelist

import me.zhanghai.android.files.file.FileItem

class FileItemSet : LinkedHashSet<FileItem>()

fun fileItemSetOf(vararg files: FileItem): FileItemSet = FileItemSet().apply { addAll(files) }
