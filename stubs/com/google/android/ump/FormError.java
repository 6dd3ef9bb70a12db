// Stand-in for Google User Messaging Platform (com.google.android.ump:user-messaging-platform): consent is never required and no form is shown.
package com.google.android.ump;

/** Why a consent update or form failed; never produced by this stand-in. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
