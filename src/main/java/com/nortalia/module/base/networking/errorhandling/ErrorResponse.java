/*
 * Mutable holder for a failure's code, message and kind, built by ErrorHandler and then adjusted
 * through its setters. The no-argument constructor leaves code 0 and the message null, so callers
 * cannot count on a message being present.
 */
package com.nortalia.module.base.networking.errorhandling;

/**
 * A failed call as the screens show it: the HTTP code (741 no connection, 742 time-out), the
 * message and its kind.
 */
public class ErrorResponse {
    private int responseCode;
    private String errorMessage;
    /**
     * Starts as OTHER, so only an explicit null passed in makes the kind null.
     */
    private ErrorEnum errorEnumType = ErrorEnum.OTHER;

    public ErrorResponse() {
    }

    public ErrorResponse(int responseCode, String errorMessage, ErrorEnum errorEnumType) {
        this.responseCode = responseCode;
        this.errorMessage = errorMessage;
        this.errorEnumType = errorEnumType;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ErrorEnum getErrorEnumType() {
        return errorEnumType;
    }

    public void setErrorEnumType(ErrorEnum errorEnumType) {
        this.errorEnumType = errorEnumType;
    }
}
