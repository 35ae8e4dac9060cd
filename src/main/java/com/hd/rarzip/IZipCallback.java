package com.hd.rarzip;

/**
 * Receives archive progress; RarManage calls onFinish after success and after failure alike.
 */
public interface IZipCallback {
    public void onStart();

    public void onProgress(int fileCount,long file,long allFile);

    public void onError(String error);

    public void onFinish(String fullPath);
}
