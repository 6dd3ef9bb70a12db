/*
 * Unchecked exception whose message is both handed to RuntimeException and kept in a field
 * returned by getErrorMessage.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model;

public class ErrorMessageException extends RuntimeException {

    private final String errorMessage;

    public ErrorMessageException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }
}
