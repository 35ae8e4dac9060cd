/*
 * Extracts a RAR archive into a folder via RARJunrar, reporting progress, errors and completion to
 * an IZipCallback. onFinish receives the output folder after success and also after any exception,
 * following onError; a missing archive calls neither.
 */
package com.hd.rarzip;

import android.util.Log;

import com.github.junrar.UnrarCallback;
import com.github.junrar.volume.Volume;

import java.io.File;

public class RarManage {
    private static final int BUFFER_SIZE = 2048;

    public static void unrar(String path, String outFold, String password, IZipCallback callBack) {
        try {
            File rarFile = new File(path);
            if (rarFile.exists()) {
                RARJunrar.extract(rarFile, new File(outFold), password, new UnrarProgressCallback(callBack));
                callBack.onFinish( outFold);
            }
        } catch (Exception e) {
            callBack.onError(e.getMessage());
            callBack.onFinish( outFold);
            System.out.println(e);
        }
    }

    private static class UnrarProgressCallback implements UnrarCallback {
        IZipCallback callback;

        public UnrarProgressCallback(IZipCallback callback) {
            this.callback = callback;
        }

        @Override
        public void volumeProgressChanged(long current, long total) {
            Log.i("MainZip", "进度1> " + current + ">>" + total);
            // Example: current 512 of total 2048 gives 0.25 times 100, so 25 percent.
            callback.onProgress((int) ((((float) current) / total) * 100), current, total);
        }

        @Override
        public boolean isNextVolumeReady(Volume nextVolume) {
            // Always reports the next volume as ready, so extraction continues without waiting.
            return true;
        }
    }
}
