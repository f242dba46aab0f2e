package preference

/** Holds one preference item. */
class PreferenceHolder(val item: Any)
