package com.cydadex.ad.click.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FileUtils {

    /**
     * Folder in the shared Download directory, so the stored clicks outlive a reinstall.
     */
    public static String getAdSystemDir(Context context) {
        // The path is fixed under the public Download folder, so it does not depend on the app's
        // own storage.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "HdZip/ad");
        // The result of mkdirs is not checked, so the path is returned even when the folder could
        // not be made.
        dir.mkdirs();
        return dir.getPath();
    }

    /** The whole file as text; "" when it is missing or unreadable. */
    public static String readTxtFile(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * This overwrites the whole file. A failure is only printed, so the caller cannot tell the
     * content was not stored.
     */
    public static void writeTxtFile(String path, String content) {
        try {
            Files.write(Paths.get(path), content.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
