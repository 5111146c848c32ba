/*
 * Singleton that assembles RequestModel objects for file uploads. Callers take the shared
 * instance, build a request with uploadImage and hand it to AsyncCallImpl.execute.
 * feedCommentImage is a path string callers can pass as the url.
 */
package com.nortalia.module.base.async;

import com.nortalia.module.base.networking.model.ContentEnum;
import com.nortalia.module.base.networking.model.RequestEnum;
import com.nortalia.module.base.networking.model.RequestModel;

import org.jetbrains.annotations.NotNull;

import java.io.File;

/**
 * Builds the multipart upload requests that NetworkDataService sends.
 */
public class AsyncApiService {
    @NotNull
    public final String feedCommentImage = "/api/v1/feed/comment/image/upload";
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares one instance.
     */
    private static final AsyncApiService mInstance = new AsyncApiService();

    public static AsyncApiService getInstance() {
        return mInstance;
    }

    /**
     * A POST of the file as multipart to the given path.
     */
    public RequestModel uploadImage(File file, String url) {
        RequestModel requestModel = new RequestModel();
        requestModel.setRequestEnum(RequestEnum.POST);
        requestModel.setContentEnum(ContentEnum.MULTIPART);
        requestModel.setObject(file);
        requestModel.setApi(url);
        return requestModel;
    }
}
