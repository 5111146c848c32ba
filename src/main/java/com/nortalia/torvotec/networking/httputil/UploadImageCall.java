/*
 * Uploads one file to a caller-given URL as a multipart/form-data POST on a background thread and
 * reports the result to an UploadImageInterface callback. upload stores the file, name and URL in
 * fields and starts an AsyncTask. onPreExecute notifies the callback, doInBackground writes the
 * multipart body by hand and parses the reply into jsonObject, and onPostExecute turns the
 * returned status into a success or failure callback. Those fields are shared between the calling
 * thread and the task, and they hold the values from the latest upload call.
 */
package com.nortalia.torvotec.networking.httputil;

import android.os.AsyncTask;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.networking.errorhandling.ErrorHandler;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

public class UploadImageCall {
    private UploadImageInterface uploadInterface;
    /**
     * Upper bound on each read chunk, 1 MiB by default; each chunk is the smaller of this and what
     * the stream reports as available.
     */
    private int maxBufferSize = 1 * 1024 * 1024;
    private File imageFile;
    private String imageFileName;
    private String urlUpload;
    /**
     * Parsed reply body, cleared at the start of each upload and read on the main thread by
     * onPostExecute.
     */
    private JSONObject jsonObject;

    public UploadImageCall(UploadImageInterface uploadInterface) {
        this.uploadInterface = uploadInterface;
    }

    /**
     * Returns at once; THREAD_POOL_EXECUTOR lets this task run in parallel instead of waiting
     * behind other AsyncTasks on the default serial executor.
     */
    public void upload(File imageFile, String fileName, String urlUpload) {
        this.imageFile = imageFile;
        imageFileName = fileName;
        this.urlUpload = urlUpload;
        new UploadAsync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
    }

    /**
     * Must be positive. With 0, the first read asks for zero bytes and the loop ends before
     * writing anything, and a negative value makes the buffer allocation throw, which ends as
     * status 0.
     */
    public void setMaxBufferSize(int maxBufferSize) {
        this.maxBufferSize = maxBufferSize;
    }

    private class UploadAsync extends AsyncTask<Void, Void, Integer> {
        @Override
        protected Integer doInBackground(Void... params) {
            return uploadFile();
        }

        @Override
        protected void onPostExecute(Integer result) {
            if (result == null) {
                uploadInterface.onFailedUpload(ErrorHandler.getInstance().getErrorMessage());
            } else if (result == 200) {
                uploadInterface.onSuccessUpload(jsonObject);
            } else {
                uploadInterface.onFailedUpload(getErrorMessage(result));
            }
        }

        /**
         * For a status of 400 or above, HttpURLConnection.getInputStream throws, so jsonObject
         * stays null and this falls back to the generic message.
         */
        private ErrorResponse getErrorMessage(int resultCode) {
            if (jsonObject == null) {
                return ErrorHandler.getInstance().getErrorMessage();
            } else {
                return ErrorHandler.getInstance().getErrorMessage(jsonObject.toString(), resultCode);
            }
        }

        @Override
        protected void onPreExecute() {
            uploadInterface.onPreExecute();
        }

        /**
         * Returns the HTTP status, or 0 when the request fails before a status is read or when a
         * 200 reply cannot be parsed. Any other status read before a failure is returned as is.
         */
        public int uploadFile() {
            int serverResponseCode = 0;
            // Reset so a body parsed by an earlier upload is never reported for this one.
            jsonObject = null;
            HttpURLConnection connection;
            DataOutputStream dataOutputStream;
            String lineEnd = "\r\n";
            String twoHyphens = "--";
            // The same boundary string must appear in the Content-Type header and in each
            // delimiter line; the closing delimiter adds two trailing hyphens.
            String boundary = "*****";

            int bytesRead, bytesAvailable, bufferSize;
            byte[] buffer;

            FileInputStream fileInputStream;
            try {
                fileInputStream = new FileInputStream(imageFile);
                URL url = new URL(urlUpload);
                connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);//Allow Inputs
                connection.setDoOutput(true);//Allow Outputs
                connection.setUseCaches(false);//Don't use a cached Copy
                connection.setRequestMethod("POST");
                // The token is read from the application's login model when the request is built;
                // if this throws, the catch below turns it into status 0.
                connection.setRequestProperty("X-XSRF-TOKEN", BaseApplication.INSTANCE.getLoginModel().getAuthToken());
                connection.setRequestProperty("Connection", "Keep-Alive");
                connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
                connection.setRequestProperty("uploaded_file", imageFileName);

                dataOutputStream = new DataOutputStream(connection.getOutputStream());
                dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
                // The single part is headed by a Content-Disposition line naming the form field
                // file, and the blank line after it separates the part headers from the raw bytes.
                dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"file\";filename=\"" + imageFileName + "\"" + lineEnd);
                dataOutputStream.writeBytes(lineEnd);

                //Initial read
                bytesAvailable = fileInputStream.available();
                // The buffer is sized once from the first chunk. For example, a 3,000,000-byte
                // file with the 1 MiB cap is read as 1,048,576, 1,048,576 and then 902,848 bytes.
                bufferSize = Math.min(bytesAvailable, maxBufferSize);
                buffer = new byte[bufferSize];

                bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                // The loop stops when a read returns 0 or -1, which follows once available()
                // reports nothing left.
                while (bytesRead > 0) {
                    dataOutputStream.write(buffer, 0, bufferSize);
                    bytesAvailable = fileInputStream.available();
                    bufferSize = Math.min(bytesAvailable, maxBufferSize);
                    bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                }
                dataOutputStream.writeBytes(lineEnd);
                dataOutputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);

                // getResponseCode sends the request and waits for the reply. The status is kept
                // before the body is read, so it survives a later failure.
                serverResponseCode = connection.getResponseCode();
                String serverResponseMessage = connection.getResponseMessage();

                InputStream iss = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(iss));
                String responseString = "";
                String line = null;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined without separators, which leaves JSON intact because line
                    // breaks between tokens are only whitespace.
                    responseString += line;
                }
                iss.close();
                reader.close();
                // A non-JSON body throws here and is caught; a 200 status is then not reported as success.
                jsonObject = new JSONObject(responseString);

                fileInputStream.close();
                dataOutputStream.flush();
                dataOutputStream.close();
            } catch (MalformedURLException ex) {
                ex.printStackTrace();
            } catch (Exception e) {
                // Only a 200 is downgraded here, so a non-200 status already read still reaches
                // the callback.
                if (serverResponseCode == 200) {
                    serverResponseCode = 0;
                }
            }
            return serverResponseCode;
        }
    }
}
