/*
 * Runs one HTTP request, described by a RequestModel, on a background thread and reports the
 * outcome to a NetworkCallback on the main thread. doInBackground gets a connection from HttpUtil
 * and sets the method and headers. It then writes the body, as multipart for a File or as UTF-8
 * text for anything else, and reads the whole response into a string. The connection, writers,
 * reader and responseCode are fields: the background steps fill them, the callbacks read
 * responseCode, and releaseConnection closes the rest.
 */
package com.nortalia.module.base.async;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.nortalia.module.base.networking.errorhandling.ErrorHandler;
import com.nortalia.module.base.networking.interfaces.NetworkCallback;
import com.nortalia.module.base.networking.model.RequestEnum;
import com.nortalia.module.base.networking.model.RequestModel;
import com.nortalia.module.base.networking.networkUtils.HttpUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;

import timber.log.Timber;

public class NetworkDataService extends AsyncTask<String, String, String> {


    private NetworkCallback mAsyncCallback;
    private RequestModel mRequestModel;
    private HttpURLConnection mHttpURLConnection;
    private OutputStreamWriter mOutputStreamWriter;
    private BufferedWriter mBufferedWriter;
    private BufferedReader mBufferedReader;
    private static final String twoHyphens = "--";
    private static final String boundary = "*****";
    private static final String lineEnd = "\r\n";
    private static final int maxBufferSize = 1024 * 1024;
    private int responseCode;

    /**
     * Fails fast on a null request. A null callback is allowed, and every callback method then
     * reports nothing.
     */
    public NetworkDataService(RequestModel requestModel, NetworkCallback networkCallback) {
        this.mRequestModel = requestModel;
        this.mAsyncCallback = networkCallback;
        if(requestModel == null) {
            throw new RuntimeException("Request parameter cannot be null");
        }
    }

    /*ASYNC METHODS*/
    @Override
    protected String doInBackground(String... strings) {

        // Order matters: the method and headers must be set before checkData opens the output
        // stream, and the body must be fully written before decodeStream asks for the response
        // code.
        try {

            Timber.tag("doInBackground").d("Request API  %s", mRequestModel.getApi());
            mHttpURLConnection = HttpUtil.INSTANCE.getHttpUrlConnection(mRequestModel.getApi());
            prepareUrlConnection();
            checkData();
            return decodeStream();

        } catch (IOException e) {
            // The method then falls through to return null. TextUtils.isEmpty(null) is true, so
            // onPostExecute sends the generic error message.
            e.printStackTrace();
        }finally{
            // This also runs after a success, which is harmless because decodeStream has already
            // copied the whole body into a String.
            releaseConnection();
        }

     return null;
    }

    @Override
    protected void onCancelled(String s) {


        Timber.tag("onCancelled").d("Response Code  %s", responseCode);
        Timber.tag("onCancelled").d("Response Data  %s", s);
        if(mAsyncCallback != null) {
            if(!TextUtils.isEmpty(s)) {
                mAsyncCallback.OnFailed(ErrorHandler.getInstance().getErrorMessage(s, responseCode));
            } else {
                mAsyncCallback.OnFailed(ErrorHandler.getInstance().getErrorMessage());
            }
        }

    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);


        Timber.tag("onPostExecute").d("Response Code  %s", responseCode);
        Timber.tag("onPostExecute").d("Response Data  %s", s);
        if(mAsyncCallback != null) {
            // Success needs both HTTP 200 and a non-empty body. For example, 200 with "" gives the
            // generic failure, while 404 with a body passes the body and 404 to ErrorHandler.
            if (responseCode == HttpURLConnection.HTTP_OK && !TextUtils.isEmpty(s)) {
                mAsyncCallback.OnSuccess(s);
            } else if(!TextUtils.isEmpty(s)) {
                mAsyncCallback.OnFailed(ErrorHandler.getInstance().getErrorMessage(s, responseCode));
            } else {
                mAsyncCallback.OnFailed(ErrorHandler.getInstance().getErrorMessage());
            }
        }

    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        if(mAsyncCallback != null) {
            mAsyncCallback.OnFailed(ErrorHandler.getInstance().getErrorMessage());
        }
    }

    /**
     * Only POST gets a Content-Type, chosen by the content enum. Any other request enum is sent as
     * GET, and a GET with a body object would still have checkData write to it.
     */
    private void prepareUrlConnection() throws ProtocolException {

        if (mRequestModel.getRequestEnum() == RequestEnum.POST) {

            mHttpURLConnection.setRequestMethod("POST");
            switch (mRequestModel.getContentEnum()) {
                case MULTIPART:
                    // This boundary must match the delimiter lines encodeFile writes around the
                    // file bytes.
                    mHttpURLConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
                    mHttpURLConnection.setDoInput(true);
                    break;
                case BODY:
                        mHttpURLConnection.setRequestProperty("Content-Type", "application/json");
                        mHttpURLConnection.setRequestProperty("Accept", "application/json");
                    break;
                case FORM_URL:
                    mHttpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    break;
            }

        } else {
            mHttpURLConnection.setRequestMethod("GET");
        }
    }

    /*Interrogate Data Object*/

    private void checkData() throws IOException {

        // A null object means no body is sent. A File goes out as multipart; any other type is
        // cast to String, so a non-String object throws ClassCastException here.
        if (mRequestModel.getObject() != null) {

            if (mRequestModel.getObject() instanceof File) {
                encodeFile((File) mRequestModel.getObject());
            } else {
                encodeString((String) mRequestModel.getObject());
            }
        }
    }

    /*Encoder Methods*/

    private void encodeString(String object) throws IOException {

        Timber.d("Request Data  %s", object);
        // getOutputStream starts the request body, which is why the method has to be set first.
        // The writers are kept in fields so releaseConnection can close them.
        mOutputStreamWriter = new OutputStreamWriter(mHttpURLConnection.getOutputStream(), "UTF-8");
        mBufferedWriter = new BufferedWriter(mOutputStreamWriter);
        mBufferedWriter.write(object);
        mBufferedWriter.flush();
    }

    private void encodeFile(File object) throws IOException {

            // The file name is also sent as a request header, separate from the multipart filename
            // parameter.
            mHttpURLConnection.setRequestProperty("file", object.getName());
        try (FileInputStream fileInputStream = new FileInputStream(object)) {
            DataOutputStream dataOutputStream = new DataOutputStream(mHttpURLConnection.getOutputStream());
            // The part is framed as "--*****\r\n", a Content-Disposition line, a blank line, the
            // raw bytes, then "\r\n--*****--\r\n" to close the body.
            dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
            dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"file\";filename=\"" + object.getName() + "\"" + lineEnd);
            dataOutputStream.writeBytes(lineEnd);

            int bytesAvailable = fileInputStream.available();
            // Chunks are capped at maxBufferSize (1 MiB). For example, a 300 KB file is read in
            // one pass; available() then reports 0, read with length 0 returns 0, and the loop
            // ends.
            int bufferSize = Math.min(bytesAvailable, maxBufferSize);
            byte[] buffer = new byte[bufferSize];

            int bytesRead = fileInputStream.read(buffer, 0, bufferSize);
            while (bytesRead > 0) {
                dataOutputStream.write(buffer, 0, bufferSize);
                bytesAvailable = fileInputStream.available();
                bufferSize = Math.min(bytesAvailable, maxBufferSize);
                bytesRead = fileInputStream.read(buffer, 0, bufferSize);
            }

            dataOutputStream.writeBytes(lineEnd);
            dataOutputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
        }
    }

    /*Resource handler*/

    private void releaseConnection() {

        try {
            if (mHttpURLConnection != null) {
                mHttpURLConnection.disconnect();
            }

            if(mOutputStreamWriter != null) {
                mOutputStreamWriter.close();
            }

            if(mBufferedWriter != null) {
                mBufferedWriter.close();
            }

            if(mBufferedReader != null) {
                mBufferedReader.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /*Decoder Methods*/

    private String decodeStream() throws IOException {



        // The code is stored in a field because onPostExecute and onCancelled read it on the main
        // thread. Any code other than 200 is read from the error stream.
        responseCode = mHttpURLConnection.getResponseCode();
        InputStream inputStream;
        if (responseCode != HttpURLConnection.HTTP_OK) {
            inputStream = mHttpURLConnection.getErrorStream();
        } else {
            inputStream = mHttpURLConnection.getInputStream();
        }
        // getErrorStream can return null when the server sent no error body. Returning "" lets
        // onPostExecute pick the generic message.
        if (inputStream == null) {
            return "";
        }
        mBufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        String currentLine;

        while ((currentLine = mBufferedReader.readLine()) != null) {
            // readLine strips the line terminators, so each line gets "\n" back. A non-empty
            // result therefore always ends with a newline.
            stringBuilder.append(currentLine).append("\n");
        }
        return stringBuilder.toString();

    }

}
