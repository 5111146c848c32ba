/*
 * Runs one HTTP request described by a RequestModel on an AsyncTask worker thread and reports the
 * result to a NetworkCallback on the main thread. doInBackground opens the connection, sets the
 * method and headers, writes the body, reads the response, and always releases the connection. The
 * steps share state through fields: the connection, the writers and reader kept so
 * releaseConnection can close them, and responseCode, which decodeStream records for onPostExecute
 * to decide between success and failure. The body is written as multipart when the model holds a
 * File, and as UTF-8 text when it holds a String.
 */
package com.nortalia.torvotec.networking.httputil.async;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.nortalia.module.base.networking.errorhandling.ErrorHandler;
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
import java.nio.charset.StandardCharsets;

import timber.log.Timber;

public class NetworkDataService extends AsyncTask<String, String, String> {
    /**
     * The boundary line is made of twoHyphens plus boundary. The closing line adds twoHyphens
     * again at the end.
     */
    private static final String twoHyphens = "--";

    /**
     * Caps each chunk read from the file at 1 MiB (1,048,576 bytes). A 2,500,000-byte file is sent
     * as chunks of 1,048,576, 1,048,576 and 402,848 bytes.
     */
    private static final int maxBufferSize = 1 * 1048576;

    private static final String lineEnd = "\r\n";
    /**
     * Must match the boundary named in the multipart Content-Type header set in
     * prepareUrlConnection, or the server cannot split the body.
     */
    private static final String boundary = "*****";
    private BufferedReader mBufferedReader;
    private BufferedWriter mBufferedWriter;
    private OutputStreamWriter mOutputStreamWriter;
    private HttpURLConnection mHttpURLConnection;
    private NetworkCallback mAsyncCallback;
    private RequestModel mRequestModel;
    /**
     * Stays 0 when the request fails before a response arrives; onPostExecute then treats the
     * result as a failure.
     */
    private int responseCode;

    /**
     * The callback may be null, in which case results are only logged. A null model is rejected
     * here instead of failing later on the worker thread.
     */
    public NetworkDataService(RequestModel requestModel, NetworkCallback asyncCallback) {
        mRequestModel = requestModel;
        mAsyncCallback = asyncCallback;
        if (requestModel == null) throw new RuntimeException("Request parameter cannot be null");

    }

    /**
     * Runs after prepareUrlConnection, because HttpURLConnection rejects header and method changes
     * once getOutputStream has connected. With a null object nothing is written, as for a plain
     * GET. Any non-File object must be a String, or the cast throws ClassCastException, which
     * escapes the IOException handler.
     */
    private void checkData() throws IOException {
        if (mRequestModel.getObject() != null) {
            if (mRequestModel.getObject() instanceof File) {
                encodeFile((File) mRequestModel.getObject());
            } else {
                encodeString(((String) mRequestModel.getObject()));
            }
        }
    }

    /**
     * Reads the whole response as text, appending "\n" after each line. Any status other than 200
     * reads the error stream instead, or the input stream when there is no error stream.
     */
    private String decodeStream() throws IOException {
        InputStream inputStream;
        // getResponseCode completes the exchange, so it must come after the body is written.
        // Example: a 201 reply takes this non-200 branch, finds no error stream, reads the input
        // stream, and onPostExecute still reports it as a failure.
        responseCode = mHttpURLConnection.getResponseCode();
        if (responseCode != 200) {
            inputStream = mHttpURLConnection.getErrorStream();
            if (inputStream == null) {
                inputStream = mHttpURLConnection.getInputStream();
            }
        } else {
            inputStream = mHttpURLConnection.getInputStream();
        }
        mBufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        StringBuilder result = new StringBuilder();
        while ((line = mBufferedReader.readLine()) != null) {
            result.append(line).append("\n");
        }
        return result.toString();

    }

    private void encodeFile(File file) throws IOException {
        // Set before getOutputStream below, since headers cannot change after the connection
        // opens.
        mHttpURLConnection.setRequestProperty("file", file.getName());
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            DataOutputStream dataOutputStream = new DataOutputStream(mHttpURLConnection.getOutputStream());
            dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
            dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"file\";filename=\""
                    + file.getName() + "\"" + lineEnd);
            dataOutputStream.writeBytes(lineEnd);
            // available() gives the bytes still unread. An empty file gives a size-0 buffer and a
            // read of 0, so only the part headers and closing boundary are sent.
            int bytesAvailable = fileInputStream.available();
            int bufferSize = Math.min(bytesAvailable, maxBufferSize);
            byte[] buffer = new byte[bufferSize];

            // read file and write it into form...
            int bytesRead = fileInputStream.read(buffer, 0, bufferSize);
            // The loop ends once available() reaches 0, because a read of length 0 returns 0.
            while (bytesRead > 0) {
                dataOutputStream.write(buffer, 0, bufferSize);
                bytesAvailable = fileInputStream.available();
                bufferSize = Math.min(bytesAvailable, maxBufferSize);
                bytesRead = fileInputStream.read(buffer, 0, bufferSize);
            }
            // send multipart form data necesssary after file
            // data...
            dataOutputStream.writeBytes(lineEnd);
            dataOutputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
        } finally {
            fileInputStream.close();
        }
    }

    private void encodeString(String data) throws IOException {
        Timber.d("Request Data  %s", data);

        mOutputStreamWriter = new OutputStreamWriter(mHttpURLConnection.getOutputStream(), StandardCharsets.UTF_8);
        mBufferedWriter = new BufferedWriter(mOutputStreamWriter);
        mBufferedWriter.write(data);
        // The flush pushes the text to the connection before decodeStream asks for the response;
        // the writer itself is closed only in releaseConnection.
        mBufferedWriter.flush();
    }

    private void prepareUrlConnection() throws ProtocolException {
        if (mRequestModel.getRequestEnum() == RequestEnum.POST) {
            mHttpURLConnection.setRequestMethod("POST");
            // QUERY and PATH fall through with no Content-Type. A null contentEnum on a POST makes
            // this switch throw NullPointerException.
            switch (mRequestModel.getContentEnum()) {
                case BODY:
                    mHttpURLConnection.setRequestProperty("Content-Type", "application/json");
                    mHttpURLConnection.setRequestProperty("Accept", "application/json");
                    break;
                case FORM_URL:
                    mHttpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    break;
                case MULTIPART:
                    mHttpURLConnection.setRequestProperty(
                            "Content-Type", "multipart/form-data;boundary=" + boundary);
                    mHttpURLConnection.setDoInput(true);
                    break;
            }

        } else {
            mHttpURLConnection.setRequestMethod("GET");
        }
    }

    /**
     * Closes whatever was opened; fields still null because the request stopped early are skipped.
     */
    private void releaseConnection() {
        try {
            if (mHttpURLConnection != null) {
                mHttpURLConnection.disconnect();
            }
            if (mOutputStreamWriter != null) {
                mOutputStreamWriter.close();
            }
            if (mBufferedWriter != null) {
                mBufferedWriter.close();
            }
            if (mBufferedReader != null) {
                mBufferedReader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            Timber.tag("doInBackground").d("Request API  %s", mRequestModel.getApi());
            mHttpURLConnection = HttpUtil.INSTANCE.getHttpUrlConnection(mRequestModel.getApi());
            prepareUrlConnection();
            checkData();
            return decodeStream();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            releaseConnection();
        }
        return null;
    }

    @Override
    protected void onCancelled(String s) {
        Timber.tag("onCancelled").d("Response Code  %s", responseCode);
        Timber.tag("onCancelled").d("Response Data  %s", s);
        if (mAsyncCallback != null) {
            if (!TextUtils.isEmpty(s)) {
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
        if (mAsyncCallback != null) {
            // Success needs both status 200 and a non-empty body. A 200 with an empty body gets
            // the generic error; a 404 with a body gets an error built from that body and 404.
            if (responseCode == 200 && !TextUtils.isEmpty(s)) {
                mAsyncCallback.OnSuccess(s);
            } else if (!TextUtils.isEmpty(s)) {
                mAsyncCallback.OnFailed(ErrorHandler.getInstance().getErrorMessage(s, responseCode));
            } else {
                mAsyncCallback.OnFailed(ErrorHandler.getInstance().getErrorMessage());
            }
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        if (mAsyncCallback != null)
            mAsyncCallback.OnFailed(ErrorHandler.getInstance().getErrorMessage());
    }
}
