package com.hierynomus.smbj.share;

import com.hierynomus.mssmb2.messages.SMB2ReadResponse;
import com.hierynomus.smbj.common.SMBRuntimeException;

import java.util.concurrent.Future;

/**
 * 访问相关方法
 */
public class FileAccessor {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private FileAccessor() {

    }

    /**
     * Send a read, and return a future to be notified of the content.
     * @see File#readAsync(long, int)
     */
    public static Future<SMB2ReadResponse> readAsync(File file, long offset, int maxLength) throws SMBRuntimeException {
        // Lets callers outside this package reach File.readAsync. The returned future completes
        // with the read response.
        return file.readAsync(offset, maxLength);
    }
}
