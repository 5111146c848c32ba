/*
 * Mutable holder describing one request for NetworkDataService. A POST needs contentEnum set, or
 * prepareUrlConnection fails. The object must be null, a File or a String, since checkData only
 * handles those three.
 */
package com.nortalia.torvotec.networking.httputil.async;

public class RequestModel {
    private String api;
    private ContentEnum contentEnum;
    /**
     * A File selects the multipart path and a String is written as UTF-8 text; any other type
     * fails the cast in checkData.
     */
    private Object object;
    private RequestEnum requestEnum;

    public String getApi() {
        return this.api;
    }

    public ContentEnum getContentEnum() {
        return this.contentEnum;
    }

    public Object getObject() {
        return this.object;
    }

    public RequestEnum getRequestEnum() {
        return this.requestEnum;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setContentEnum(ContentEnum contentEnum) {
        this.contentEnum = contentEnum;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setRequestEnum(RequestEnum requestEnum) {
        this.requestEnum = requestEnum;
    }
}
