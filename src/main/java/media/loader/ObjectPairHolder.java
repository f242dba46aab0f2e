package media.loader;

import androidx.core.util.Pair;

final public class ObjectPairHolder extends Pair<Object, Object> {

    /**
     * Passes the key and value to Pair unchanged.
     */
    public ObjectPairHolder(Object key, Object value) {
        super(key, value);
    }


}
