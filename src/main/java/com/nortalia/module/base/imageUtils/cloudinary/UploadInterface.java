/*
 * onUploadSuccess receives the upload's result as an untyped map, while onUploadFail carries no
 * detail.
 */
package com.nortalia.module.base.imageUtils.cloudinary;

import java.util.Map;

/**
 * Result of a CloudinaryUpload.
 */
public interface UploadInterface {
    void onUploadFail();

    void onUploadSuccess(Map uploadResult);
}
