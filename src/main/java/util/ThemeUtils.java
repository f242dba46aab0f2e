package util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The themed widgets' tint manager: loads colours and drawables by resource id for one context and
 * keeps what it loaded, per context, until the theme caches are cleared on a night-mode switch.
 */
public final class ThemeUtils {

    /** Loaded resources of each context; weak keys, so a finished activity's entry goes away. */
    public static final Map<Context, ContextResources> themeCache = new WeakHashMap<>();

    /** Theme attributes resolved to colours, by theme and attribute (see ThemeHolder). */
    public static final LruCache<Long, Integer> lruCache = new LruCache<>(64);

    /** The maps of one context; each is made on first use. */
    public static final class ContextResources {
        public Map<Integer, ColorStateList> colorValues;
        public Map<Integer, Float> dimenValues;
        public Map<Integer, Drawable.ConstantState> drawableValues;
    }

    private final Context context;

    private ThemeUtils(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a new instance. What it loads is kept in themeCache, not in the instance.
     */
    public static ThemeUtils getInstance(Context context) {
        return new ThemeUtils(context);
    }

    private ContextResources resources() {
        // themeCache is a plain WeakHashMap, so every access to it goes through this lock.
        synchronized (themeCache) {
            ContextResources res = themeCache.get(context);
            if (res == null) {
                res = new ContextResources();
                themeCache.put(context, res);
            }
            return res;
        }
    }

    /** The colour list of a colour resource; null when resId is 0 or names no colour. */
    public ColorStateList getColorStateList(int resId) {
        // 0 is never a valid resource id, so it is answered without a lookup.
        if (resId == 0) {
            return null;
        }
        ContextResources res = resources();
        if (res.colorValues == null) {
            res.colorValues = new HashMap<>();
        }
        ColorStateList list = res.colorValues.get(resId);
        if (list == null) {
            try {
                list = ContextCompat.getColorStateList(context, resId);
            } catch (Exception e) {
                // A missing or invalid resource returns null rather than throwing.
                return null;
            }
            // A null list is not cached, so a missing colour is tried again on every call.
            if (list != null) {
                res.colorValues.put(resId, list);
            }
        }
        return list;
    }

    /** The default colour of a colour resource; 0 when it cannot be loaded. */
    public int getColor(int resId) {
        ColorStateList list = getColorStateList(resId);
        // 0 is transparent, so a colour that cannot be loaded draws nothing.
        return list != null ? list.getDefaultColor() : 0;
    }

    /** A new drawable of a drawable (or colour) resource; null when resId is 0 or cannot be loaded. */
    public Drawable getDrawable(int resId) {
        if (resId == 0) {
            return null;
        }
        ContextResources res = resources();
        if (res.drawableValues == null) {
            res.drawableValues = new HashMap<>();
        }
        Drawable.ConstantState state = res.drawableValues.get(resId);
        if (state != null) {
            // Later calls get a new drawable from the cached state, built with this context's
            // resources and theme.
            return state.newDrawable(context.getResources(), context.getTheme());
        }
        Drawable drawable;
        try {
            drawable = ContextCompat.getDrawable(context, resId);
        } catch (Exception e) {
            return null;
        }
        // A drawable without a constant state is not cached and is loaded again on every call.
        if (drawable != null && drawable.getConstantState() != null) {
            res.drawableValues.put(resId, drawable.getConstantState());
        }
        // The first load hands back the loaded drawable itself.
        return drawable;
    }
}
