// Stand-in for Firebase Sessions' FirebaseSessionsRegistrar (com.google.firebase.sessions,
// firebase-sessions): the factories of the sessions components. Firebase Sessions is not in this
// build (no sessions service, settings or transport), so no factory can make its component and
// each one says so.
package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        throw unavailable("a");
    }

    public static Object b(ComponentContainer container) {
        throw unavailable("b");
    }

    public static Object d(ComponentContainer container) {
        throw unavailable("d");
    }

    public static Object e(ComponentContainer container) {
        throw unavailable("e");
    }

    public static Object f(ComponentContainer container) {
        throw unavailable("f");
    }

    private static UnsupportedOperationException unavailable(String factory) {
        return new UnsupportedOperationException("sessions component factory " + factory
                + ": Firebase Sessions is not in this build");
    }
}
