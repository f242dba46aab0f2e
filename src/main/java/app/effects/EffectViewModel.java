/*
 * Builds the effect picker lists when the ViewModel is created and publishes them through LiveData
 * that the screen observes. The field initializers run first, so baseUrl is ready when the
 * constructor body formats the remote paths from it. The constructor then starts two coroutines in
 * the ViewModel's scope to fill the emoji groups and letter styles. loadEffects re-sends the flag
 * and lists to observers. The recent emoji list is read lazily, changed in place by
 * addRecentEmoji, and written back to SharedPreferences on each change.
 */
package app.effects;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bririren.jaltelor.R;
import com.bririren.jaltelor.bean.EffectInfo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.launcher.ResourceUtils;

import kotlin.Lazy;

/**
 * ViewModel holding the pick lists for the effects screen: image backgrounds, video backgrounds
 * and solid colours, plus the current selection, loading and error state. All three lists start
 * from an empty list and are filled once in the constructor, so observers may see that initial value
 * before the real list arrives.
 */
public final class EffectViewModel extends ViewModel {

    /**
     * Upper bound on the recents list that addRecentEmoji trims to. For example, with 30 stored
     * entries, adding a new emoji gives 31, and the last one is dropped to get back to 30.
     */
    private static final int RECENT_EMOJI_MAX = 30;

    /**
     * Each list LiveData starts as an empty list rather than null, so code reading getValue()
     * before the constructor body finishes gets a list it can iterate.
     */
    public final MutableLiveData imageEffects = new MutableLiveData(CollectionsKt.emptyList());
    public final MutableLiveData videoEffects = new MutableLiveData(CollectionsKt.emptyList());
    public final MutableLiveData colorOptions = new MutableLiveData(CollectionsKt.emptyList());
    /**
     * The selected field is the same object as selectedMutable, so a value set through either name
     * reaches observers of both.
     */
    public final MutableLiveData selectedMutable = new MutableLiveData();
    public final MutableLiveData selected = selectedMutable;
    /**
     * The same aliasing applies here: loading and loadingMutable are one LiveData object.
     */
    public final MutableLiveData loadingMutable = new MutableLiveData();
    public final MutableLiveData loading = loadingMutable;
    /**
     * The same aliasing applies here: error and errorMutable are one LiveData object.
     */
    public final MutableLiveData errorMutable = new MutableLiveData();
    public final MutableLiveData error = errorMutable;
    /**
     * Held weakly, so the ViewModel does not keep the referent alive after the owner is gone.
     */
    public WeakReference ownerRef;
    /** Whether remote entries are free to use (remote config allowFreeAccess). */
    public final MutableLiveData textChanged = new MutableLiveData();
    /** The emoji groups of the picker, by the group's key, recents first. */
    public final MutableLiveData emojiGroupsByKey = new MutableLiveData();
    /** The stylish letter styles. */
    public final MutableLiveData letterStyles = new MutableLiveData();
    /** The same object as emojiGroupsByKey: the emoji loaders post the groups under this name. */
    public final MutableLiveData emojiGroups = emojiGroupsByKey;
    /** Every emoji the app ships, in one list. */
    public final MutableLiveData allEmojis = new MutableLiveData();
    /** The recently used emoji, most recent first; read from storage (emoji_lru_cache) on first use. */
    public final Lazy emojiLruCacheLazy = LazyKt.lazy(EmojiCacheLoader.instance);
    /**
     * Where the remote entries live: the app.cdn system property, else the catalogue server. Read
     * when the ViewModel is made, so a stand-in server set before the screen opens is used.
     */
    public final String baseUrl = System.getProperty("app.cdn", "https://cdn.example");
    /**
     * Created on the first getItems() call. The same object is returned on every call after that.
     */
    public final Lazy items = LazyKt.lazy(EmptyListFactory.instance);

    /**
     * Runs after all field initializers, including baseUrl. Every setValue here is a LiveData
     * write, so the ViewModel must be created on the main thread.
     */
    public EffectViewModel() {
        // Reading the Companion field makes sure EffectInfo's static state is initialized before
        // blockInfo is read below.
        EffectInfo.Companion.getClass();
        // Builds 27 entries: blockInfo first, then the bundled asset with index 0, then the remote
        // images with indices 1 to 25. Each entry passes the same URL in both of its first two
        // arguments. For index 3, the pattern baseUrl + "/background/image/led_image_bg_%s.png"
        // becomes baseUrl followed by /background/image/led_image_bg_3.png. Because baseUrl is
        // joined into the format pattern itself, a % sign in it would be read as a format
        // specifier.
        imageEffects.setValue(CollectionsKt.listOf(
                EffectInfo.blockInfo,
                new EffectInfo("file:///android_asset/image/led_image_bg_0.webp", "file:///android_asset/image/led_image_bg_0.webp", false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{1}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{1}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{2}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{2}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{3}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{3}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{4}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{4}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{5}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{5}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{6}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{6}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{7}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{7}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{8}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{8}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{9}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{9}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{10}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{10}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{11}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{11}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{12}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{12}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{13}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{13}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{14}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{14}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{15}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{15}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{16}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{16}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{17}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{17}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{18}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{18}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{19}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{19}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{20}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{20}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{21}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{21}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{22}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{22}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{23}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{23}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{24}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{24}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{25}, 1)), String.format(baseUrl + "/background/image/led_image_bg_%s.png", Arrays.copyOf(new Object[]{25}, 1)), false, false, 12, null)
        ));

        // Builds 27 entries in the same layout as the image list. Here the first argument is the
        // video and the second is a separate thumbnail: the bundled index 0 uses a .webp
        // thumbnail, and the remote ones use _thumb.png. For index 7, the result is baseUrl plus
        // /background/video/led_video_bg_7.mp4 with baseUrl plus
        // /background/video/led_video_bg_7_thumb.png as the thumbnail.
        videoEffects.setValue(CollectionsKt.listOf(
                EffectInfo.blockInfo,
                new EffectInfo("file:///android_asset/video/led_video_bg_0.mp4", "file:///android_asset/video/led_video_bg_0_thumb.webp", false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{1}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{1}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{2}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{2}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{3}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{3}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{4}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{4}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{5}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{5}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{6}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{6}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{7}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{7}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{8}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{8}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{9}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{9}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{10}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{10}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{11}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{11}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{12}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{12}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{13}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{13}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{14}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{14}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{15}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{15}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{16}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{16}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{17}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{17}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{18}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{18}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{19}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{19}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{20}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{20}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{21}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{21}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{22}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{22}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{23}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{23}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{24}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{24}, 1)), false, false, 12, null),
                new EffectInfo(String.format(baseUrl + "/background/video/led_video_bg_%s.mp4", Arrays.copyOf(new Object[]{25}, 1)), String.format(baseUrl + "/background/video/led_video_bg_%s_thumb.png", Arrays.copyOf(new Object[]{25}, 1)), false, false, 12, null)
        ));

        // Resolves 19 colour resources to int values once, in the order they appear. The list then
        // keeps those resolved ints for the ViewModel's lifetime and is not looked up again.
        colorOptions.setValue(CollectionsKt.listOf(Integer.valueOf(ResourceUtils.getColor(R.color.m_red)), Integer.valueOf(ResourceUtils.getColor(R.color.m_pink)), Integer.valueOf(ResourceUtils.getColor(R.color.m_purple)), Integer.valueOf(ResourceUtils.getColor(R.color.m_deep_purple)), Integer.valueOf(ResourceUtils.getColor(R.color.m_indigo)), Integer.valueOf(ResourceUtils.getColor(R.color.m_blue)), Integer.valueOf(ResourceUtils.getColor(R.color.m_light_blue)), Integer.valueOf(ResourceUtils.getColor(R.color.m_cyan)), Integer.valueOf(ResourceUtils.getColor(R.color.m_teal)), Integer.valueOf(ResourceUtils.getColor(R.color.m_green)), Integer.valueOf(ResourceUtils.getColor(R.color.m_light_green)), Integer.valueOf(ResourceUtils.getColor(R.color.m_lime)), Integer.valueOf(ResourceUtils.getColor(R.color.m_yellow)), Integer.valueOf(ResourceUtils.getColor(R.color.m_amber)), Integer.valueOf(ResourceUtils.getColor(R.color.m_orange)), Integer.valueOf(ResourceUtils.getColor(R.color.m_deep_orange)), Integer.valueOf(ResourceUtils.getColor(R.color.m_brown)), Integer.valueOf(ResourceUtils.getColor(R.color.m_grey)), Integer.valueOf(ResourceUtils.getColor(R.color.m_blue_grey))));

        // Both launches come last because viewModelScope runs on the main dispatcher in immediate
        // mode. A block may start before launch returns, so every field it might touch has to be
        // set already. Both coroutines are cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmojiGroupsLoadBlock(this, null));
        // Runs independently of the emoji load above. Neither waits for the other, so letterStyles
        // and emojiGroupsByKey can be filled in either order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LetterStylesLoadBlock(this, null));
    }

    /**
     * Hands remote config's allowFreeAccess and the effect lists to their observers again, so a
     * screen that comes back shows them and its saved selection anew.
     */
    public final void loadEffects(android.content.Context context) {
        // getBoolean gives false when remote config holds no value for the key. The result is a
        // boxed Boolean that textChanged observers receive on every call.
        textChanged.setValue(FirebaseRemoteConfig.getInstance().getBoolean("allowFreeAccess"));
        // Setting the value a LiveData already holds still counts as a new version, so active
        // observers get it again even though the list is the same object.
        videoEffects.setValue(videoEffects.getValue());
        // Same re-emission for the image list. It goes out after the video list, so observers of
        // both see the video update first.
        imageEffects.setValue(imageEffects.getValue());
    }

    public final List getItems() {
        // The first call here triggers creation of the lazy value. The cast is unchecked, so the
        // element type depends on what EmptyListFactory produces.
        return (List) items.getValue();
    }

    public final List<String> getEmojiLruCache() {
        // Returns the same list object on every call. addRecentEmoji changes it in place, so a
        // caller holding this list sees those changes without calling again.
        return (List<String>) emojiLruCacheLazy.getValue();
    }

    /**
     * Puts an emoji first in the recents, drops the least recently used past RECENT_EMOJI_MAX, and
     * saves the list as JSON under emoji_lru_cache, where EmojiCacheLoader reads it.
     */
    public final void addRecentEmoji(String emoji) {
        // Works on the shared lazy list directly. This relies on the list from EmojiCacheLoader
        // being mutable: an unmodifiable list would throw UnsupportedOperationException on the
        // remove or add below.
        List<String> recents = getEmojiLruCache();
        // Removes only the first equal entry and does nothing if the emoji is absent. This keeps a
        // re-used emoji from appearing twice. For example, [a, b, c] with b added becomes [a, c]
        // here.
        recents.remove(emoji);
        // Inserts at the front, so the example becomes [b, a, c], with the most recent first.
        recents.add(0, emoji);
        // A loop rather than a single removal, so a stored list already longer than the cap is cut
        // all the way down to RECENT_EMOJI_MAX.
        while (recents.size() > RECENT_EMOJI_MAX) {
            recents.remove(recents.size() - 1);
        }
        // Serializes the whole list on every call. The next lazy load after a restart then sees
        // the same order and length that were kept in memory.
        SPUtils.getInstance().put("emoji_lru_cache", GsonUtils.toJson(recents));
    }
}
