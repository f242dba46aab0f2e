// Stand-in for Firebase's Component.Builder (com.google.firebase.components, firebase-components).
package com.google.firebase.components;

import java.util.HashSet;
import java.util.Set;

/**
 * Gathers one interface's dependencies and factory into a ComponentSpec; Firebase's builder can
 * provide several interfaces.
 */
public final class ComponentBuilder {
    private final Class<?> anInterface;
    private final Set<ComponentDependency> dependencies = new HashSet<>();
    public int type = 0;
    public ComponentFactory factory;

    ComponentBuilder(Class<?> anInterface) {
        this.anInterface = anInterface;
    }

    public ComponentBuilder add(ComponentDependency dependency) {
        if (dependency.anInterface == anInterface) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        dependencies.add(dependency);
        return this;
    }

    public ComponentSpec build() {
        if (factory == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        return new ComponentSpec(anInterface, new HashSet<>(dependencies), type, factory);
    }
}
