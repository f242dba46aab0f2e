package video;

import android.media.MediaMetadataRetriever;

/** Points a MediaMetadataRetriever at a resource of the type the initializer handles. */
public interface RetrieverInitializer {
    /**
     * Sets the retriever's data source, which must happen before any metadata is read.
     */
    void setSource(MediaMetadataRetriever retriever, Object resource);
}
