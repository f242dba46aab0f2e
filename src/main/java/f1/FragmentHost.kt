package f1

import androidx.fragment.app.FragmentController

/**
 * The fragment host side of fragment's FragmentActivity (its mFragments is package-private):
 * fragments the FragmentController, whose noteStateNotSaved notes that the state is not saved.
 */
class FragmentHost(controller: FragmentController) {
    @JvmField
    val fragments = Fragments(controller)

    class Fragments(private val controller: FragmentController) {
        // Only delegates. Whether the state counts as saved is kept by the controller.
        fun noteStateNotSaved() = controller.noteStateNotSaved()
    }
}
