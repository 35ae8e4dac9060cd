package com.cydadex.ad.gdt;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * The download-confirm listener handed to every GDT ad.
 */
public class DownloadConfirmHelper {
    /**
     * This is one shared instance. It overrides nothing, so only the listener's default behaviour
     * runs.
     */
    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() {
    };
}
