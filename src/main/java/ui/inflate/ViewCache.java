/*
 * Holds a single static, insertion-ordered map, exposed as the entries field.
 */
package ui.inflate;

import java.util.LinkedHashMap;

public abstract class ViewCache {

    public static final LinkedHashMap entries = new LinkedHashMap<>();

    static {
        new LinkedHashMap<>();
    }

}
