package callbacks;

/** A callback the libraries register their adapters as; it declares no members of its own. */
public interface Callback {
}
