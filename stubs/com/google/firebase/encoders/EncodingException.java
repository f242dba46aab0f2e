// Stand-in for Firebase's EncodingException (com.google.firebase.encoders, firebase-encoders, not served
// here): thrown when a value cannot be encoded.
package com.google.firebase.encoders;

public final class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
