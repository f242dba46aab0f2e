package app.chip

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.internal.CheckableGroup

/**
 * The check state of a ChipGroup's chips, kept by Material in the group's private CheckableGroup:
 * the chips by id ([checkables]) and the ids of the checked ones ([checkedIds]). Material has no
 * accessor for these, so they are read by field name (Material 1.9.0); [check] and [uncheck] go
 * through the CheckableGroup's public API, which keeps single selection and tells the group's
 * listener.
 */
class ChipCheckState(val group: CheckableGroup<Chip>) {

    /**
     * These are Material's live collections, not copies. Writing to them bypasses single selection
     * and the group's listener.
     */
    val checkables: MutableMap<Int, Chip> = privateField(group, CheckableGroup::class.java, "checkables")

    val checkedIds: MutableSet<Int> = privateField(group, CheckableGroup::class.java, "checkedIds")

    fun check(chip: Chip) = group.check(chip.id)

    fun uncheck(chip: Chip) = group.uncheck(chip.id)
}

/** The check state of this group's chips. */
val ChipGroup.checkState: ChipCheckState
    get() = ChipCheckState(privateField(this, ChipGroup::class.java, "checkableGroup"))

/**
 * getDeclaredField looks only at type itself, so type must be the declaring class; a renamed field
 * throws NoSuchFieldException.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> privateField(owner: Any, type: Class<*>, name: String): T =
    type.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T
