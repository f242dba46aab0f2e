package navigation;

/** What a disk store is given to write an entry with; a store that keeps nothing ignores it. */
public class NavigationHolder {
}
