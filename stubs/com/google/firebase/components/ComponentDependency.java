// Stand-in for Firebase's Dependency (com.google.firebase.components.Dependency, firebase-components):
// an interface a component needs from the container.
package com.google.firebase.components;

public final class ComponentDependency {
    public final Class<?> anInterface;
    /** 1: the component cannot be made without it. */
    public final int type;

    private ComponentDependency(Class<?> anInterface, int type) {
        this.anInterface = anInterface;
        this.type = type;
    }

    public static ComponentDependency required(Class<?> anInterface) {
        return new ComponentDependency(anInterface, 1);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComponentDependency)) {
            return false;
        }
        ComponentDependency other = (ComponentDependency) o;
        return anInterface == other.anInterface && type == other.type;
    }

    @Override
    public int hashCode() {
        return anInterface.hashCode() * 31 + type;
    }
}
