/*
 * Uploads one file to Cloudinary on a background thread using the shared CloudinaryManager's
 * client, then reports to an UploadInterface. doInBackground uses only the first argument as the
 * file and passes config as the upload options. An IOException is printed and leaves the result
 * null. Both completion callbacks, normal and cancelled, call onUploadFail for null and
 * onUploadSuccess otherwise.
 */
package com.nortalia.module.base.imageUtils.cloudinary;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/*
Χρησιμοποείται για το upload με τη βοήθεια  AsyncTask στον cloudinary
 */
public class CloudinaryUpload extends AsyncTask<String, Void, Map> {

    private UploadInterface uploadInterface;
    private HashMap<String, Object> config;

    public CloudinaryUpload(HashMap<String, Object> config, UploadInterface uploadInterface) {
        this.uploadInterface = uploadInterface;
         this.config = config;
    }

    @Override
    protected Map doInBackground(String... arg0) {
        Map uploadResult = null;
        try {
            // execute() must receive at least one argument, or indexing arg0[0] throws an uncaught
            // ArrayIndexOutOfBoundsException.
            uploadResult = CloudinaryManager.getInstance().mCloudinary.uploader().upload(arg0[0], config);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return uploadResult;
    }

    @Override
    protected void onCancelled(Map uploadResult) {
        super.onCancelled(uploadResult);
        if (uploadResult == null)
            uploadInterface.onUploadFail();
        else
            uploadInterface.onUploadSuccess(uploadResult);
    }

    @Override
    protected void onPostExecute(Map uploadResult) {
        super.onPostExecute(uploadResult);
        if (uploadResult == null)
            uploadInterface.onUploadFail();
        else
            uploadInterface.onUploadSuccess(uploadResult);
    }
}
