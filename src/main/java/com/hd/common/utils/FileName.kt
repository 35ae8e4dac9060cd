/*
 * Splits a file name into base name and extension, keeping compression suffixes such as tar.gz
 * together as one extension.
 */
package com.hd.common.utils

/**
 * Wraps the string without a separate object at most call sites.
 */
@JvmInline
value class FileName(val value: String) {

    /**
     * Returns an empty string when the name has no dot.
     */
    val singleExtension: String
        get() = value.substringAfterLast(EXTENSION_SEPARATOR, "")

    val extensions: String
        get() {
            val extension = singleExtension
            for (ext in DOUBLE_EXTENSIONS) {
                if (extension.equals(ext, true)) {
                    // For "a.tar.gz" this drops ".gz" to get "a.tar", finds "tar" and returns
                    // "tar.gz"; for "data.gz" the part is empty, so only "gz" is returned.
                    val part = value.dropLast(extension.length + 1).substringAfterLast(EXTENSION_SEPARATOR, "")
                    if (part.isNotEmpty()) return "$part$EXTENSION_SEPARATOR$extension"
                    break
                }
            }
            return extension
        }

    val baseName: String
        get() = extensions.let {
            // Strips the extension and its dot: "a.tar.gz" gives "a", and a name with no dot is
            // returned unchanged.
            if (it.isNotEmpty()) value.dropLast(it.length + 1) else value
        }

    companion object {
        const val EXTENSION_SEPARATOR = '.'
        /**
         * Matching is case-insensitive, so "GZ" and "z" also count.
         */
        private val DOUBLE_EXTENSIONS = listOf("bz", "bz2", "gz", "sit", "xz", "Z")
    }

}
