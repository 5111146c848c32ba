/*
 * Builds RequestModel objects for image uploads from a File. Every builder goes through
 * getMultipartObject, which marks the request as a multipart POST carrying the File. That is what
 * makes NetworkDataService take its file-encoding path. Only the endpoint path differs between
 * builders. A shared instance is created when the class loads, but the public constructor still
 * allows separate instances.
 */
package com.nortalia.torvotec.networking.httputil.async;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class AsyncApiService {
    @NotNull
    public final String apiProfilePic;
    /**
     * Assigned once in the static block below, so getInstance never returns null.
     */
    private static AsyncApiService mInstance;

    static {
        mInstance = new AsyncApiService();
    }

    public AsyncApiService() {
        apiProfilePic = "/api/v1/creation/userdetail/profile/pic/upload";
    }

    /**
     * Sets POST, MULTIPART and the File together. NetworkDataService needs all three to write a
     * multipart body; without MULTIPART the file would be written with no multipart Content-Type
     * header.
     */
    private RequestModel getMultipartObject(File object) {
        RequestModel requestModel = new RequestModel();
        requestModel.setRequestEnum(RequestEnum.POST);
        requestModel.setContentEnum(ContentEnum.MULTIPART);
        requestModel.setObject(object);
        return requestModel;
    }
    public RequestModel uploadGroupImagePicture(File file) {
        RequestModel requestModel = getMultipartObject(file);

        requestModel.setApi("/torvotec/api/v1/campaign/team/image/save");
        return requestModel;
    }

    /**
     * The url is stored unchanged as the api and later handed to HttpUtil.getHttpUrlConnection.
     */
    public RequestModel uploadImage(File file,String url) {
        RequestModel requestModel = getMultipartObject(file);

        requestModel.setApi(url );

        return requestModel;
    }

    public static AsyncApiService getInstance() {
        return mInstance;
    }
}
