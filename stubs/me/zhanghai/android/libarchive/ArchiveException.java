// Stand-in for libarchive-android's ArchiveException (me.zhanghai.android.libarchive).
package me.zhanghai.android.libarchive;

public class ArchiveException extends Exception {
    public ArchiveException(String message, Throwable cause) {
        super(message, cause);
    }
}
