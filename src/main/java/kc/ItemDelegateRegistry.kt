package kc

import android.util.SparseArray

/** EasyAdapter's item-delegate registry: delegates maps each item view type to its delegate. */
class ItemDelegateRegistry {
    /**
     * Keys are item view types; a type with no delegate reads as null.
     */
    @JvmField
    var delegates: SparseArray<Any> = SparseArray()
}
