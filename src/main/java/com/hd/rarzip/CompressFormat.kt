package com.hd.rarzip

/**
 * The archive formats the app writes; formatStr is the file extension and the stored preference value.
 */
enum class CompressFormat(val formatStr: String) {
    /**
     * s7z is named that way because an identifier cannot start with a digit. Changing any
     * formatStr no longer matches values already stored.
     */
    zip("zip"), s7z("7z"), tar("tar")
}
