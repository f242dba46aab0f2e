// Stand-in for Firebase's ComponentFactory (com.google.firebase.components, firebase-components):
// makes a component's instance from the container it lives in.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
