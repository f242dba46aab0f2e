package cc

import org.json.JSONArray

/**
 * Remote Config's ConfigContainer (firebase-config, not served) under its R8 name, as far as the
 * rollouts state is made from it: g the rollouts metadata, f the template version.
 */
class e_2(@JvmField val g: JSONArray, @JvmField val f: Long)
