package tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** The tint an ImageHelper puts on its image: a colour list and a blend mode. */
public class ImageTintInfo {

    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    /**
     * The has flags record whether tintList and tintMode were set, apart from their values.
     */
    public boolean hasTintList;
    public boolean hasTintMode;
}
