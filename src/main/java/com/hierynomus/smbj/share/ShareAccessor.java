/*
 * Static entry point that sends an IOCTL or FSCTL on a share for an open file and returns the
 * response.
 */
package com.hierynomus.smbj.share;

import com.hierynomus.mssmb2.SMB2FileId;
import com.hierynomus.mssmb2.messages.SMB2IoctlResponse;
import com.hierynomus.smbj.io.ArrayByteChunkProvider;

/**
 * 共享访问相关方法
 */
public class ShareAccessor {

    private ShareAccessor() {

    }

    /** 发送 IOCTL 请求并等待响应 */
    public static SMB2IoctlResponse ioctl(Share share, SMB2FileId fileId, long ctlCode, boolean isFsctl, byte[] input, int inputOffset, int length, StatusHandler success, long timout) {
        // The caller's bytes, starting at inputOffset and running for length bytes, become the
        // request payload.
        return share.receive(
                share.ioctlAsync(fileId, ctlCode, isFsctl, new ArrayByteChunkProvider(input, inputOffset, length, 0L), -1),
                "IOCTL", fileId, success, timout);
    }

}
