package app.settings

import app.prefs.AppPrefs
import app.prefs.DecodeBoolRef
import app.prefs.DecodeFloatRef
import app.prefs.DecodeIntRef
import app.prefs.DecodeLongRef
import app.prefs.DecodeStringRef
import app.prefs.EncodeBoolRef
import app.prefs.EncodeFloatRef
import app.prefs.EncodeIntRef
import app.prefs.EncodeLongRef
import app.prefs.EncodeStringRef
import app.storage.MmkvProperty
import com.bririren.jaltelor.bean.EffectInfo
import com.google.gson.Gson
import config.PropertyHost

/**
 * The editor's settings, kept in MMKV like AppPrefs: what the LED preview shows (text, colours,
 * scroll direction, sliders, edge light) and the rating-guide state. Each value has one key.
 */
object AppSettings : PropertyHost() {

    /** Colour lists are kept as ", "-separated color ints, the same form as presetColors. */
    private const val LIST_SEPARATOR = ", "

    /**
     * Each colour list is kept as one joined string. The default "" reads back as an empty array,
     * meaning no colours chosen.
     */
    private var textColorsValue: String by MmkvProperty(DecodeStringRef, EncodeStringRef, "text_colors", "")
    private var bgColorsValue: String by MmkvProperty(DecodeStringRef, EncodeStringRef, "bg_colors", "")
    private var edgeColorsValue: String by MmkvProperty(DecodeStringRef, EncodeStringRef, "edge_colors", "")

    /** Text colours as strings of color ints; empty means none chosen. */
    var textColorsSetting: Array<String>
        get() = splitList(textColorsValue)
        set(value) {
            // The join is what splitList undoes: ["1", "2"] is stored as "1, 2". An entry that
            // itself contains ", " would come back as two entries.
            textColorsValue = value.joinToString(LIST_SEPARATOR)
        }

    /** Background colours as strings of color ints; empty means none chosen. */
    var bgColorsSetting: Array<String>
        get() = splitList(bgColorsValue)
        set(value) {
            bgColorsValue = value.joinToString(LIST_SEPARATOR)
        }

    /** Edge-light colours as strings of color ints; empty lets the edge view use its own. */
    var edgeColorsSetting: Array<String>
        get() = splitList(edgeColorsValue)
        set(value) {
            edgeColorsValue = value.joinToString(LIST_SEPARATOR)
        }

    /** Colour picker presets, ", "-separated color ints (Material 500 red ... blue grey at first). */
    var presetColors: String by MmkvProperty(
        DecodeStringRef, EncodeStringRef, "preset_colors",
        intArrayOf(
            0xFFF44336.toInt(), 0xFFE91E63.toInt(), 0xFF9C27B0.toInt(), 0xFF673AB7.toInt(), 0xFF3F51B5.toInt(),
            0xFF2196F3.toInt(), 0xFF03A9F4.toInt(), 0xFF00BCD4.toInt(), 0xFF009688.toInt(), 0xFF4CAF50.toInt(),
            0xFF8BC34A.toInt(), 0xFFCDDC39.toInt(), 0xFFFFEB3B.toInt(), 0xFFFFC107.toInt(), 0xFFFF9800.toInt(),
            0xFFFF5722.toInt(), 0xFF795548.toInt(), 0xFF9E9E9E.toInt(), 0xFF607D8B.toInt()
        ).joinToString(LIST_SEPARATOR)
    )

    /**
     * The text shown on the LED preview. An empty string is a valid value, not a sign of an unset
     * key.
     */
    var inputText: String by MmkvProperty(DecodeStringRef, EncodeStringRef, "input_text", "")

    /** A ScrollDirection constant name: SCROLL_PAUSE, LEFT_TO_RIGHT or RIGHT_TO_LEFT. */
    var direction: String by MmkvProperty(DecodeStringRef, EncodeStringRef, "direction", "RIGHT_TO_LEFT")

    var fontPercent: Float by MmkvProperty(DecodeFloatRef, EncodeFloatRef, "font_percent", 0.5f)

    var speed: Float by MmkvProperty(DecodeFloatRef, EncodeFloatRef, "speed", 0.5f)

    var blinkPercent: Float by MmkvProperty(DecodeFloatRef, EncodeFloatRef, "blink_percent", 0f)

    /** Window screenBrightness set from the brightness slider. */
    var brightness: Float by MmkvProperty(DecodeFloatRef, EncodeFloatRef, "brightness", 1f)

    /** Spacing between the LED dots, in whole pixels. */
    var markSpace: Int by MmkvProperty(DecodeIntRef, EncodeIntRef, "mark_space", 0)

    /** Corner radius factor; the views use factor * 180 px. */
    var cornerRadiusScale: Float by MmkvProperty(DecodeFloatRef, EncodeFloatRef, "corner_radius", 0f)

    /** Edge-light stroke width; 0 hides the edge light. */
    var strokeSize: Float by MmkvProperty(DecodeFloatRef, EncodeFloatRef, "stroke_size", 10f)

    /** The edge-light switch; rounded corners follow it. */
    var edgeLightEnabled: Boolean by MmkvProperty(DecodeBoolRef, EncodeBoolRef, "edge_light", false)

    /** The full-screen switch: system bars hidden with sticky immersive mode. */
    var showStatsSetting: Boolean by MmkvProperty(DecodeBoolRef, EncodeBoolRef, "full_screen", false)

    /** Tab of each colour list: 0 gradient, 1 solid. */
    var textColorTypeSetting: Int by MmkvProperty(DecodeIntRef, EncodeIntRef, "text_color_type", 0)
    /**
     * Same 0 gradient, 1 solid tabs as textColorTypeSetting, kept per list so each remembers its
     * own tab.
     */
    var bgColorTypeSetting: Int by MmkvProperty(DecodeIntRef, EncodeIntRef, "bg_color_type", 0)
    var edgeColorTypeSetting: Int by MmkvProperty(DecodeIntRef, EncodeIntRef, "edge_color_type", 0)

    /** Background effect tab: 0 video, 1 image. */
    var showImageSetting: Int by MmkvProperty(DecodeIntRef, EncodeIntRef, "show_image", 0)

    /** Index of the chosen stylish-letter style. */
    var letterIndex: Int by MmkvProperty(DecodeIntRef, EncodeIntRef, "letter_index", 0)

    /** When the rating guide was last considered; 0 until the first check. */
    var ratingTimestamp: Long by MmkvProperty(DecodeLongRef, EncodeLongRef, "rating_timestamp", 0L)

    /** Whether the rating guide may still be shown; the guide turns it off once used. */
    var showRatingGuide: Boolean by MmkvProperty(DecodeBoolRef, EncodeBoolRef, "show_rating_guide", true)

    /** Whether the video effects take the audio focus while they play (ExoMedia's default: they do). */
    var audioFocus: Boolean by MmkvProperty(DecodeBoolRef, EncodeBoolRef, "audio_focus", true)

    /**
     * Both effects are stored as Gson JSON. The default "" stands for no effect and is read back
     * as EffectInfo.blockInfo without parsing.
     */
    private var textEffectValue: String by MmkvProperty(DecodeStringRef, EncodeStringRef, "text_effect", "")
    private var mediaEffectValue: String by MmkvProperty(DecodeStringRef, EncodeStringRef, "media_effect", "")

    /** The image behind the LED text, as JSON; EffectInfo.blockInfo when none. */
    var textEffect: EffectInfo
        get() = effectOf(textEffectValue)
        set(value) {
            // Every value set is written as JSON, blockInfo included. Only a key never written, or
            // holding "", skips Gson when read.
            textEffectValue = Gson().toJson(value)
        }

    /** The looping video behind the LED text, as JSON; EffectInfo.blockInfo when none. */
    var mediaEffect: EffectInfo
        get() = effectOf(mediaEffectValue)
        set(value) {
            mediaEffectValue = Gson().toJson(value)
        }

    /** The effect behind the LED text: the image when one is set, else the video (blockInfo when neither). */
    fun getEffectInfo(): EffectInfo = textEffect.takeUnless { it == EffectInfo.blockInfo } ?: mediaEffect

    /**
     * Same ", "-joined form as the colour lists, so the same splitList rules apply on reading.
     */
    private var blockIdsValue: String by MmkvProperty(DecodeStringRef, EncodeStringRef, "block_ids", "")

    /** Ids kept with the "none" effect, as strings of ints. */
    var blockIds: Array<String>
        get() = splitList(blockIdsValue)
        set(value) {
            // Ids are joined unchecked. An id string containing ", " would read back split in two.
            blockIdsValue = value.joinToString(LIST_SEPARATOR)
        }

    /** Crash reporting follows the stored diagnostic-data choice. */
    val crashlyticsEnabled: Boolean
        get() = AppPrefs.diagnosticData

    /**
     * The empty check keeps an unset key away from Gson. Any other stored string is parsed, and
     * Gson throws on malformed JSON.
     */
    private fun effectOf(json: String): EffectInfo =
        if (json.isEmpty()) EffectInfo.blockInfo else Gson().fromJson(json, EffectInfo::class.java)

    /**
     * "".split(", ") would give one empty entry [""], not none, so an empty value is mapped to an
     * empty array instead. "1, 2" gives ["1", "2"].
     */
    private fun splitList(value: String): Array<String> =
        if (value.isEmpty()) emptyArray() else value.split(LIST_SEPARATOR).toTypedArray()
}
