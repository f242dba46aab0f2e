package media.loader;

import property.PropertyHost;

final public class ObjectPairHolder extends PropertyHost {

    /**
     * Passes the key and value to PropertyHost unchanged.
     */
    public ObjectPairHolder(Object key, Object value) {
        super(key, value);
    }


}
