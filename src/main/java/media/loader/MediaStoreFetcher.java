/*
 * Lets Glide load a media store uri by building a second fetcher at load time and forwarding to
 * it. loadData picks the route, builds a fetcher from fileLoader or streamLoader, and stores it in
 * delegate. It then starts that fetcher, or cancels it if cancel already ran. cleanup and cancel
 * act on whatever delegate is set at that moment. isCancelled and delegate are volatile, so a
 * cancel on another thread sees the delegate set by loadData, and loadData sees the flag that
 * cancel set.
 */
package media.loader;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Fetcher for a media store uri (API 29 on), built by {@link MediaStoreUriLoader}. Nothing is read
 * until loadData: then the work is handed to the file loader (legacy external storage, by the
 * file path the media store holds) or to the stream loader (the uri itself, asking for the
 * original file when ACCESS_MEDIA_LOCATION is granted).
 */
final class MediaStoreFetcher implements DataFetcher {
    /**
     * Only the DATA column is read: the file path that queryForFilePath turns into a File.
     */
    private static final String[] PROJECTION = new String[] {MediaStore.MediaColumns.DATA};

    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader streamLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final Options options;
    public final Class dataClass;

    private volatile boolean isCancelled;
    private volatile DataFetcher delegate;

    MediaStoreFetcher(Context context, ModelLoader fileLoader, ModelLoader streamLoader, Uri uri,
                      int width, int height, Options options, Class dataClass) {
        // Only the application context is kept, so a fetcher that outlives an activity does not
        // keep that activity alive.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        try {
            // A FileNotFoundException from the media store query lands in the catch below and is
            // reported through onLoadFailed.
            DataFetcher local = buildDelegateFetcher();
            // This is null when the chosen loader returns no LoadData for the model.
            if (local == null) {
                callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + uri));
                return;
            }
            // delegate is stored before the flag is read. A cancel arriving after this line finds
            // and cancels the delegate itself. A cancel that came earlier set the flag, so the
            // check below cancels it. Either way the delegate is not started after a cancel.
            delegate = local;
            // A cancel that came while the delegate was being built is passed on to it.
            if (isCancelled) {
                cancel();
            } else {
                local.loadData(priority, callback);
            }
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    private DataFetcher buildDelegateFetcher() throws FileNotFoundException {
        LoadData result;
        // Only when the app still has legacy external storage is the media store's file path used.
        // Otherwise the uri is loaded as a stream.
        if (Environment.isExternalStorageLegacy()) {
            result = fileLoader.buildLoadData(queryForFilePath(uri), width, height, options);
        } else {
            // setRequireOriginal asks for the unredacted original, which needs
            // ACCESS_MEDIA_LOCATION; without the grant the plain uri is loaded.
            Uri toLoad = isAccessMediaLocationGranted() ? MediaStore.setRequireOriginal(uri) : uri;
            result = streamLoader.buildLoadData(toLoad, width, height, options);
        }
        return result != null ? result.fetcher : null;
    }

    private File queryForFilePath(Uri uri) throws FileNotFoundException {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
            // A null cursor and an empty result are both reported as a missing entry.
            if (cursor == null || !cursor.moveToFirst()) {
                throw new FileNotFoundException("Failed to media store entry for: " + uri);
            }
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            // A null or empty path is treated like a missing entry as well.
            if (TextUtils.isEmpty(path)) {
                throw new FileNotFoundException("File path was empty in media store for: " + uri);
            }
            return new File(path);
        } finally {
            // The finally block closes the cursor on every path, including after each throw above.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private boolean isAccessMediaLocationGranted() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION)
            == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void cleanup() {
        // The volatile field is read once, so the null check and the call use the same fetcher.
        DataFetcher local = delegate;
        if (local != null) {
            local.cleanup();
        }
    }

    @Override
    public void cancel() {
        // The flag is set first, so a loadData still building its delegate will see it once it has
        // stored that delegate.
        isCancelled = true;
        DataFetcher local = delegate;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public Class getDataClass() {
        return dataClass;
    }

    @Override
    public DataSource getDataSource() {
        // Data fetched from the media store counts as local to the device.
        return DataSource.LOCAL;
    }
}
