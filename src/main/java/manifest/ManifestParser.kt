package manifest

import android.net.Uri
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.dash.manifest.DashManifestParser
import org.xmlpull.v1.XmlPullParser

/** media3's DASH manifest parser, for a parser already set on the manifest's stream. */
class ManifestParser(private val baseUrl: String) : DashManifestParser() {
    /**
     * Relative urls in the manifest resolve against baseUrl, and parser must already be on the
     * manifest's stream.
     */
    fun parse(parser: XmlPullParser): DashManifest = parseMediaPresentationDescription(parser, Uri.parse(baseUrl))
}
