package versioninfo

import android.content.Context
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.platforminfo.SdkVersionInfo
import com.google.firebase.platforminfo.VersionExtractor

/** Makes the named library's version info from the version the extractor reads off the container's Context. */
class VersionInfoFactory(
    @JvmField val kind: Int,
    private val name: String,
    private val extractor: VersionExtractor,
) : ComponentFactory {
    /**
     * Each create builds a new SdkVersionInfo and runs the extractor again.
     */
    override fun create(container: ComponentContainer): Any =
        SdkVersionInfo(name, extractor.extract(container.get(Context::class.java)))
}
