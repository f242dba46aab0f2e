package kc

import android.util.SparseArray

/** EasyAdapter's item-delegate registry: a maps each item view type to its delegate. */
class b_2 {
    @JvmField
    var a: SparseArray<Any> = SparseArray()
}
