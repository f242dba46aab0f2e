package fragments

/** A request a fragment launched for a result (fragment's LaunchedFragmentInfo is package-private). */
class LaunchedRequest(@JvmField val who: String, @JvmField val requestCode: Int)
