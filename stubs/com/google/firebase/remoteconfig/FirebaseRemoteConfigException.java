// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): fetches always fail as offline; values come from the XML defaults.
package com.google.firebase.remoteconfig;

/** Why a Remote Config operation failed. */
public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
