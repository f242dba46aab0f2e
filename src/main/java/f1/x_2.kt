package f1

import androidx.fragment.app.FragmentController

/**
 * The fragment host side of fragment's FragmentActivity (its mFragments is package-private): n
 * the FragmentController, whose L notes that the state is not saved.
 */
class x_2(controller: FragmentController) {
    @JvmField
    val n = Fragments(controller)

    class Fragments(private val controller: FragmentController) {
        fun L() = controller.noteStateNotSaved()
    }
}
