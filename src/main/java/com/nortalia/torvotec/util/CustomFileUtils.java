package com.nortalia.torvotec.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lombok.SneakyThrows;

/**
 * Eagerly created single instance, reached through getInstance().
 */
public class CustomFileUtils {

    private static final CustomFileUtils mInstance = new CustomFileUtils();

    /**
     * Save Bitmap to a file.
     *
     * @param bitmap
     * @return File location
     * @throws IOException
     */
    public File createBitmapFile(Bitmap bitmap) throws IOException {
        String timeStamp =
                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "share_image_" + timeStamp + "_";
        File file = File.createTempFile(imageFileName + ".png", ".jpg",
                GlobalAppData.getInstance().getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        FileOutputStream fo = new FileOutputStream(file);
        fo.write(bytes.toByteArray());
        fo.flush();
        fo.close();
        return file;
    }

    /**
     * Create a temporary file to store the camera picture
     *
     * @return imageFile
     */
    @SneakyThrows
    public File createImageFile(String userName) {
        String timeStamp
                = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName;
        if (userName != null) {
            imageFileName = "JPEG_" + timeStamp + "_" + userName;
        } else {
            imageFileName = "JPEG_" + timeStamp + "_";
        }
        return File.createTempFile(imageFileName, ".jpg",
                GlobalAppData.getInstance().getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES));
    }

    /**
     * Returns the local Uri of a bitmap.
     * <p>
     * Uses the external files directory.
     * This does not require the permission SAVE_EXTERNAL_STORAGE. It is interpreted as a
     * content I own.
     *
     * @param context Non null Context to resolve a File provider Uri.
     * @param bitmap  The non null bitmap to get its Uri.
     * @return A Uri or null if the bitmap was not saved.
     */
    public Uri getLocalBitmapUri(Context context, Bitmap bitmap) {
        // Extract image to file system
        Uri bmpUri = null;
        // Store image in external files directory
        File file =
                new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "share_image_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality of 80 is ignored; the content is PNG although the
            // name ends in .jpg.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            bmpUri = Uri.fromFile(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // Null only when the file could not be opened for writing.
        return bmpUri;
    }

    /**
     * Check If user already trying to send the bit large file to server
     *
     * @return true if the file is larger than 2 MB
     */
    public boolean isBigFile(File file) {
        final long size = 2;
        double length = file.length();
        length /= 1024;
        length /= 1024;
        if (length > size) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Check if file is already present in Sent and Received folder of the same user
     *
     * @param dirName
     * @param fileName
     * @return File
     */
    public File isFilePresent(String dirName, String fileName, boolean alreadyRunce) {
        if (getDirectoryPath().isDirectory()) {
            File directory = new File(dirName);
            if (directory.isDirectory()) {
                String path = dirName + File.separator + fileName;
                File file = new File(path);
                if (file.exists()) {
                    return file;
                } else {
                    return null;
                }
            } else {
                boolean isDirectoryCreated = directory.mkdirs();
                if (isDirectoryCreated) {
                    String path = dirName + File.separator + fileName;
                    File file = new File(path);
                    if (file.exists()) {
                        return file;
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            }
        } else {
            // alreadyRunce limits this to one retry after creating the root folders. This call
            // still returns null whatever the retry finds.
            if (!alreadyRunce) {
                makeDir(GlobalAppData.getInstance());
                isFilePresent(dirName, fileName, true);
            }

            return null;
        }
    }

    /**
     * Make default folder
     */
    public void makeDir(Context context) {
        File cwWallpaperDirectory =
                new File(Environment.getExternalStorageDirectory() + File.separator + Constants.APPNAME);
        try {
            if (!cwWallpaperDirectory.isDirectory()) {
                cwWallpaperDirectory.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            makeInnerDir(context);
        }
    }

    /**
     * Make a folder
     *
     * @param context
     */
    public void makeInnerDir(Context context) {
        String[] folders = context.getResources().getStringArray(R.array.folders_name);
        for (String foldersName : folders) {
            File cwWallpaperDirectory =
                    new File(Environment.getExternalStorageDirectory() + File.separator + Constants.APPNAME
                            + File.separator + foldersName);
            try {
                if (!cwWallpaperDirectory.isDirectory()) {
                    cwWallpaperDirectory.mkdir();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static CustomFileUtils getInstance() {
        return mInstance;
    }

    /**
     * Path of the directory.
     */
    public File getDirectoryPath() {
        return new File(Constants.SDCARD_PATH);
    }

    /**
     * Path of the screenshots directory.
     */
    public String getScreenshotPath() {
        return (getDirectoryPath().getPath() + File.separator + Constants.DIR_SCREENSHOT);
    }

    /**
     * Converts from {@link File} to {@link Uri}
     */
    public Uri getUriFromFile(Context context, File file) {
        return FileProvider
                .getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

}
