/*
 * File helpers for the app's own storage: getRootPath picks the base directory, initDirectory
 * makes a path, and delAllFile empties one directory level.
 */
package com.selriro.linglu.utils;

import android.content.Context;

import com.selriro.linglu.base.BaseApplication;

import java.io.File;

public class FileUtil {

    /**
     * The app's own external files directory, or its internal one when there is no external
     * storage.
     */
    public static File getRootPath() {
        Context context = BaseApplication.getInstance();
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    /**
     * Makes the directory and its parents; true when it exists afterwards.
     */
    public static boolean initDirectory(String path) {
        File dir = new File(path);
        // isDirectory is checked first because mkdirs returns false for a directory that already
        // exists, which here still counts as success.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Deletes the files directly in the directory.
     */
    public static void delAllFile(String path) {
        File[] files = new File(path).listFiles();
        // listFiles gives null when the path is not a directory or cannot be read, so nothing is
        // deleted.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Subdirectories are skipped, so their contents stay.
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
