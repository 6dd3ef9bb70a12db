// Stand-in for Google User Messaging Platform (com.google.android.ump:user-messaging-platform): consent is never required and no form is shown.
package com.google.android.ump;

/** Why a consent update or form failed; never produced by this stand-in. */
public class FormError {
}
