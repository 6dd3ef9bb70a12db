// Stand-in for Google User Messaging Platform (com.google.android.ump:user-messaging-platform): consent is never required and no form is shown.
package com.google.android.ump;

import android.app.Activity;

/** The user's consent state, as told by UserMessagingPlatform.getConsentInformation. */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
