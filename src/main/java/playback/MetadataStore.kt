package playback

import metadata.MetadataProvider

/** Keeps metadata providers by key. */
interface MetadataStore {
    fun putMetadata(key: String, provider: MetadataProvider)

    /**
     * Null when no provider was put under key.
     */
    fun getProvider(key: String): MetadataProvider?
}
