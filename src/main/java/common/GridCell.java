package common;

/** Where an item sits in a grid. */
public interface GridCell {
    /**
     * The flags are independent, so one item can be in the first and last row at once.
     */
    boolean isFirstRow();

    boolean isLastRow();

    boolean isFirstColumn();

    boolean isLastColumn();

    /** The item's span index within its row (vertical grid) or column (horizontal grid). */
    int spanIndex();
}
