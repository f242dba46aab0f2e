package textsupport

import android.widget.TextView

/** The text view one of MultiTypeDelegate's roles works on. */
class TextViewState(@JvmField val view: TextView?)
