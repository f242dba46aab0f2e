// Stand-in for Firebase's Component (com.google.firebase.components.Component, firebase-components):
// what a component provides, what it needs, its kind and the factory that makes its instance.
package com.google.firebase.components;

import java.util.Collections;
import java.util.Set;

public final class ComponentSpec {
    public final Class<?> anInterface;
    public final Set<ComponentDependency> dependencies;
    /** 0 for a plain value, 1 for a value that goes into the set of its interface's values. */
    public final int type;
    public final ComponentFactory factory;

    ComponentSpec(Class<?> anInterface, Set<ComponentDependency> dependencies, int type, ComponentFactory factory) {
        this.anInterface = anInterface;
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.type = type;
        this.factory = factory;
    }

    public static ComponentBuilder builder(Class<?> anInterface) {
        return new ComponentBuilder(anInterface);
    }
}
