// Stand-in for libarchive-android's ArchiveEntry (me.zhanghai.android.libarchive): the entry fields
// the write side of Archive uses, kept under a handle.
package me.zhanghai.android.libarchive;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class ArchiveEntry {
    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, ArchiveEntry> ENTRIES = new ConcurrentHashMap<>();

    byte[] pathname;
    int filetype;
    boolean hasMtime;
    long mtimeSec;
    long mtimeNsec;
    long size;

    static ArchiveEntry get(long entry) {
        return ENTRIES.get(entry);
    }

    /**
     * The archive is ignored here; libarchive's archive_entry_new2 ties the entry to it for
     * charset conversion.
     */
    public static long new2(long archive) {
        long handle = NEXT.getAndIncrement();
        ENTRIES.put(handle, new ArchiveEntry());
        return handle;
    }

    public static void free(long entry) {
        ENTRIES.remove(entry);
    }

    public static void setPathname(long entry, byte[] pathname) {
        get(entry).pathname = pathname;
    }

    public static void setFiletype(long entry, int type) {
        get(entry).filetype = type;
    }

    public static void setMtime(long entry, long sec, long nsec) {
        ArchiveEntry e = get(entry);
        e.hasMtime = true;
        e.mtimeSec = sec;
        e.mtimeNsec = nsec;
    }

    public static void setSize(long entry, long size) {
        get(entry).size = size;
    }
}
