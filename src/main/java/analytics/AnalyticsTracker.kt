/*
 * Every public method ends in track, which drops null-valued parameters and hands the rest to
 * MobclickAgent.onEventObject. The Bundle variants first turn the bundle into a map, and the photo
 * translation methods build their attributes through photo. Besides the application, the only
 * state is popupType: setPopupType stores it and logEntry reads it, so setPopupType has to run
 * before the entry tap it should describe.
 */
package analytics

import android.app.Application
import android.os.Bundle
import app.media2.AppContextHolder
import com.umeng.analytics.MobclickAgent

/**
 * The app's event tracking. Every event goes to Umeng analytics (MobclickAgent) under its name,
 * with its parameters as event attributes.
 */
object AnalyticsTracker {

    /**
     * instance and INSTANCE both return the object itself, one as a Kotlin property and one as a
     * static getter for Java.
     */
    val instance: AnalyticsTracker get() = this

    /** The application, set when reporting starts; also read as application. */
    @JvmField
    var app: Application? = null

    /**
     * Reading it before app is set throws NullPointerException from the !! operator.
     */
    var application: Application
        get() = app!!
        set(value) {
            app = value
        }

    @JvmStatic
    val INSTANCE: AnalyticsTracker get() = this

    /** How the last permission prompt was shown: "system_popup" or "local_popup". */
    private var popupType: String? = null

    /**
     * Sends the event. [immediate] marks events the caller wants sent at once; Umeng batches and
     * sends all events itself.
     */
    @JvmStatic
    @JvmOverloads
    fun track(name: String, params: Map<String, Any?>? = null, immediate: Boolean = false) {
        val attributes = HashMap<String, Any>()
        // Null values are left out, so an attribute with no value is absent rather than sent
        // empty; a null params map gives an event with no attributes.
        params?.forEach { (key, value) -> if (value != null) attributes[key] = value }
        // The context comes from AppContextHolder, not from app, so events are sent even if app
        // was never set.
        MobclickAgent.onEventObject(AppContextHolder.context, name, attributes)
    }

    @JvmStatic
    fun onEvent(name: String, params: Map<String, Any?>?, immediate: Boolean) = track(name, params, immediate)

    @JvmStatic
    fun reportEvent(name: String, params: Map<String, Any?>?, immediate: Boolean) = track(name, params, immediate)

    @JvmStatic
    fun logEvent(name: String, bundle: Bundle?) = track(name, bundle?.let { b -> b.keySet().associateWith { b.get(it) } })

    @JvmStatic
    @JvmOverloads
    fun trackEvent(name: String, bundle: Bundle? = null) = logEvent(name, bundle)

    @JvmStatic
    fun recordEvent(name: String, bundle: Bundle?) = logEvent(name, bundle)

    /** A voice translator event with its two language names. */
    @JvmStatic
    fun trackEvent(name: String, sourceLanguage: String?, targetLanguage: String?) =
        track(name, mapOf("source_language" to sourceLanguage, "target_language" to targetLanguage))

    /** A tap on a pay button: the page, where the user came from, the product and the renewal consent. */
    @JvmStatic
    fun logPay(page: String, source: String, productId: String, isAgree: Boolean) =
        track("pay_button_click", mapOf("page" to page, "source" to source, "product_id" to productId, "is_agree" to isAgree))

    /**
     * The type stays until the next call, so every later logEntry reports it; before the first
     * call, popup_type is dropped as null.
     */
    @JvmStatic
    fun setPopupType(type: String) {
        popupType = type
    }

    /** The photo translation entry the user took: "single" or "multiple". */
    @JvmStatic
    fun logEntry(entry: String) = track("photo_translation_entry_click", mapOf("entry" to entry, "popup_type" to popupType))

    @JvmStatic
    fun logTranslateError(sourceLanguage: String?, targetLanguage: String?, message: String?) =
        track("text_translation_failure", languages(sourceLanguage, targetLanguage) + ("message" to message))

    /**
     * The size is sent as text, so 12 becomes "12".
     */
    @JvmStatic
    fun logUploadStart(documentType: String, sourceLanguage: String?, targetLanguage: String?, sizeMb: Long) =
        track("document_translation_upload_start", languages(sourceLanguage, targetLanguage) +
                mapOf("document_type" to documentType, "document_size" to sizeMb.toString()))

    @JvmStatic
    fun logUploadFailure(documentType: String, sizeMb: Long, sourceLanguage: String?, targetLanguage: String?, message: String?) =
        track("document_translation_upload_failure", languages(sourceLanguage, targetLanguage) +
                mapOf("document_type" to documentType, "document_size" to sizeMb.toString(), "message" to message))

    @JvmStatic
    fun trackSuccess(sourceLanguage: String?, targetLanguage: String?, from: String?, entry: String, count: String) =
        photo("photo_translation_success", sourceLanguage, targetLanguage, from, entry, count)

    @JvmStatic
    fun trackLoad(sourceLanguage: String?, targetLanguage: String?, from: String?, entry: String, count: String) =
        photo("photo_translation_load_success", sourceLanguage, targetLanguage, from, entry, count)

    /**
     * Sends the same event as trackLoad.
     */
    @JvmStatic
    fun trackLoadSuccess(sourceLanguage: String?, targetLanguage: String?, from: String?, entry: String, count: String) =
        trackLoad(sourceLanguage, targetLanguage, from, entry, count)

    @JvmStatic
    fun trackSaveSuccess(sourceLanguage: String?, targetLanguage: String?, from: String?, entry: String, count: String) =
        photo("photo_translation_save_success", sourceLanguage, targetLanguage, from, entry, count)

    /** [errors] reads failed/started/total, e.g. "1/1/1". */
    @JvmStatic
    fun trackError(sourceLanguage: String?, targetLanguage: String?, from: String?, message: String?, entry: String,
                   count: String, errors: String) =
        photo("photo_translation_failure", sourceLanguage, targetLanguage, from, entry, count, message, errors)

    /**
     * Sends the same event as trackError but with no count, so picture_count is dropped.
     */
    @JvmStatic
    fun trackTranslateError(sourceLanguage: String?, targetLanguage: String?, from: String?, message: String?, entry: String,
                            errors: String) =
        photo("photo_translation_failure", sourceLanguage, targetLanguage, from, entry, null, message, errors)

    @JvmStatic
    fun trackLoadError(sourceLanguage: String?, targetLanguage: String?, from: String?, message: String?, entry: String,
                       count: String, errors: String) =
        photo("photo_translation_load_failure", sourceLanguage, targetLanguage, from, entry, count, message, errors)

    private fun languages(sourceLanguage: String?, targetLanguage: String?) =
        mapOf("source_language" to sourceLanguage, "target_language" to targetLanguage)

    /**
     * Builds the shared photo attributes and lets track drop the nulls. For example,
     * trackError("en", "zh", null, "timeout", "single", "2", "1/2/2") sends source_language,
     * target_language, entry, picture_count "2", message and error_count, and leaves from out.
     */
    private fun photo(name: String, sourceLanguage: String?, targetLanguage: String?, from: String?, entry: String,
                      count: String?, message: String? = null, errors: String? = null) =
        track(name, languages(sourceLanguage, targetLanguage) + mapOf("from" to from, "entry" to entry,
            "picture_count" to count, "message" to message, "error_count" to errors))
}
