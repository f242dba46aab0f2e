package f1

/**
 * fragment's FragmentManager.LaunchedFragmentInfo (package-private) under its R8 name: j the
 * internal name of the fragment that launched a request, k the request code.
 */
class g0_2(@JvmField val j: String, @JvmField val k: Int)
