package datasource

import android.media.MediaMetadataRetriever

/** Points a MediaMetadataRetriever at a source of the kind it knows. */
interface DataSourceProvider {
    /**
     * source is typed Any, so each implementation does its own type check.
     */
    fun setDataSource(retriever: MediaMetadataRetriever, source: Any)
}
