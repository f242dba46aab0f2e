// Stand-in for Firebase's ComponentContainer (com.google.firebase.components, firebase-components):
// hands a factory the instances of the interfaces its component depends on.
package com.google.firebase.components;

import app.components.ComponentKey;

import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);

    /** All the values provided for the interface (set components, as each library's version). */
    <T> Set<T> setOf(ComponentKey<T> key);
}
