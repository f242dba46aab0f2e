package f1

/**
 * fragment's FragmentManager.LaunchedFragmentInfo (package-private): who the internal name of the
 * fragment that launched a request, requestCode the request code.
 */
class LaunchedFragmentInfo(@JvmField val who: String, @JvmField val requestCode: Int)
