// Stand-in for Firebase's ComponentContainer (com.google.firebase.components, firebase-components):
// hands a factory the instances of the interfaces its component depends on.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);
}
