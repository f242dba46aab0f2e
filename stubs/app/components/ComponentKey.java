// Stand-in for Firebase's Qualified (com.google.firebase.components, firebase-components): the
// interface a component is asked for by, when a container hands out all of its values.
package app.components;

public final class ComponentKey<T> {
    public final Class<T> anInterface;

    private ComponentKey(Class<T> anInterface) {
        this.anInterface = anInterface;
    }

    public static <T> ComponentKey<T> of(Class<T> anInterface) {
        return new ComponentKey<>(anInterface);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ComponentKey && anInterface == ((ComponentKey<?>) o).anInterface;
    }

    @Override
    public int hashCode() {
        return anInterface.hashCode();
    }
}
