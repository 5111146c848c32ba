/*
 * Reads, writes and deletes UTF-8 text files under Context.getFilesDir(), each named by the
 * caller. One shared instance serves every caller and holds no state of its own.
 */
package com.nortalia.torvotec.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Text files in the app's private files folder, by name: the saved workout, the dashboard and
 * task answers kept for later screens.
 */
public class FileHelper {
    private static FileHelper mInstance;

    /**
     * synchronized, so two threads calling this for the first time at once still get one instance.
     */
    public static synchronized FileHelper getInstance() {
        if (mInstance == null) {
            mInstance = new FileHelper();
        }
        return mInstance;
    }

    /**
     * Replaces the file's text. A failed write leaves no partial text to read back.
     */
    public void saveToFile(String data, String fileName, Context context) {
        File file = new File(context.getFilesDir(), fileName);
        // FileOutputStream without append truncates any old content before writing.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            file.delete();
        }
    }

    /**
     * The file's text, or null when there is no such file or it can't be read.
     */
    public String readFile(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.isFile()) {
            return null;
        }
        // The buffer is sized from the length seen now. The loop reads until the buffer is full or
        // the stream ends early, and only the bytes read are decoded, so a file that shrank
        // meanwhile gives its shorter text.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * True when the file is gone afterwards.
     */
    public boolean clearFile(String fileName, Context context) {
        File file = new File(context.getFilesDir(), fileName);
        // A false from delete still counts as success when the file didn't exist, so a missing
        // file gives true.
        return file.delete() || !file.exists();
    }

    /**
     * Deletes every file of the folder, as at logout.
     */
    public void clearAllFiles(Context context) {
        File[] files = context.getFilesDir().listFiles();
        // listFiles gives null when the folder can't be listed.
        if (files == null) return;
        for (File file : files) {
            // Only plain files are deleted; subfolders and their contents stay.
            if (file.isFile()) file.delete();
        }
    }
}
