package cc

import org.json.JSONArray

/**
 * Remote Config's ConfigContainer (firebase-config, not served), as far as the rollouts state is
 * made from it: rolloutMetadata the rollouts metadata, templateVersionNumber the template version.
 */
class ConfigContainer(@JvmField val rolloutMetadata: JSONArray, @JvmField val templateVersionNumber: Long)
