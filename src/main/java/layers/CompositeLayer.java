package layers;

import java.util.ArrayList;
import java.util.List;

/** A layer of an animation made of child layers; progress (0..1) is passed down to every child. */
public class CompositeLayer {
    public final List<CompositeLayer> children = new ArrayList<>();
    /**
     * Not clamped: values outside 0..1 pass down unchanged.
     */
    public float progress;

    /**
     * Recursive, so each child passes the value on to its own children.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        for (CompositeLayer child : children) {
            child.setProgress(progress);
        }
    }
}
