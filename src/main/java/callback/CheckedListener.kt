package callback

import app.chip.ChipCheckState
import com.google.android.material.chip.Chip
import com.google.android.material.internal.MaterialCheckable

/**
 * Tells a chip group when one of its chips is checked or unchecked by the user, so the group's
 * check state follows the chip.
 */
class CheckedListener(val group: ChipCheckState, val kind: Int) : MaterialCheckable.OnCheckedChangeListener<Chip> {

    override fun onCheckedChanged(chip: Chip, isChecked: Boolean) {
        // Both directions reach the group; kind is not read here.
        if (isChecked) {
            group.check(chip)
        } else {
            group.uncheck(chip)
        }
    }
}
