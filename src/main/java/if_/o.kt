package if_

/** kotlin's KProperty. */
typealias o = kotlin.reflect.KProperty<*>
