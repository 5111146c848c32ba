/*
 * Callback contract for an image upload: a start hook, a success hook taking a JSON object, and a
 * failure hook taking an ErrorResponse.
 */
package com.nortalia.torvotec.networking.httputil;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;

import org.json.JSONObject;

public interface UploadImageInterface {
public void onSuccessUpload(JSONObject result);
public void onFailedUpload(ErrorResponse errorResponse);
public void onPreExecute();
}
