/*
 * Receives archive job events: start, percentage progress, error messages, and the finished output
 * path.
 */
package com.hd.rarzip;

public interface IZipCallback {
    public void onStart();

    public void onProgress(int percentDone,long progress,long total);

    public void onError(String error);

    public void onFinish(String fullPath);
}
