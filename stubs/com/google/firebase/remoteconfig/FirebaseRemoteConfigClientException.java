// Stand-in for Firebase's FirebaseRemoteConfigClientException (com.google.firebase:firebase-config):
// a Remote Config failure on the client's side.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends Exception {
    public FirebaseRemoteConfigClientException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
