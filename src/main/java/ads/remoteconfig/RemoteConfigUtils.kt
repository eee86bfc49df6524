/*
 * Holds one Firebase Remote Config instance that serves on/off switches for native and
 * interstitial ad placements. init stores the listener, then builds the instance, applies a
 * one-hour minimum fetch interval and the in-code defaults, and starts fetchAndActivate. When that
 * task completes, the completed flag turns true and the listener's loadSuccess runs. Each getter
 * reads its key only once completed is true, and any exception leaves the getter's fallback in
 * place.
 */
package ads.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object RemoteConfigUtils {
    private const val TAG = "RemoteConfigUtils"
    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Assigned in init before the fetch starts, so it is already set when onFetchComplete calls
     * it.
     */
    lateinit var listener: Listener

    /**
     * Set to true only in onFetchComplete and never reset, so the getters switch from their
     * fallbacks to remote values exactly once.
     */
    var completed = false

    private const val ON_NATIVE_LANGUAGE: String = "on_native_language"
    private const val ON_NATIVE_DETAIL: String = "on_native_play_sound"
    private const val ON_NATIVE_LIST_SOUND: String = "on_native_list_sound"
    private const val ON_NATIVE_FAVORITE = "on_native_favorite"

    private const val ON_INTER_LIST_SOUND = "on_inter_list_sound"

    private const val ON_INTER_CATEGORY = "on_inter_category"

    private const val ON_INTER_SPLASH: String = "on_inter_splash"



    /**
     * Six string switches default to "on" and the splash switch to true. A key missing on the
     * server therefore reads as enabled after the fetch completes, even though before that the
     * getters return "off" or false.
     */
    private val DEFAULTS: HashMap<String, Any> = hashMapOf(
        ON_NATIVE_LANGUAGE to "on",
        ON_NATIVE_LIST_SOUND to "on",
        ON_NATIVE_DETAIL to "on",
        ON_INTER_LIST_SOUND to "on",
        ON_INTER_CATEGORY to "on",
        ON_NATIVE_FAVORITE to "on",

        ON_INTER_SPLASH to true,

        )

    private fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

        val configSettings = remoteConfigSettings {
            // Within this window, fetchAndActivate uses cached values instead of going to the
            // network.
            minimumFetchIntervalInSeconds = 3600

        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(DEFAULTS)

        // The callback runs asynchronously, after this method has returned and init has stored the
        // instance that the getters read.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                onFetchComplete(task)
            }

        return remoteConfig
    }

    // Called whether the fetch succeeded or not; values fall back to DEFAULTS.
    private fun onFetchComplete(task: Task<*>) {
        // Set before loadSuccess, so getters called from inside it already read the values.
        completed = true
        listener.loadSuccess()
    }

    fun init(mListener: Listener) {
        // Must come before the next line, because the fetch started there ends by calling
        // listener.
        listener = mListener
        remoteConfig = getFirebaseRemoteConfig()
    }

    // The getters below return "off" (or false) until the first fetch has completed.
    fun getOnNativeLanguage(): String {
        var result = "off"
        try {
            if (completed) {
                result = remoteConfig.getString(ON_NATIVE_LANGUAGE)
            }
        } catch (e: Exception) {
        }
        return result
    }

    fun getNativeDetail(): String {
        var result = "off"
        try {
            if (completed) {
                result = remoteConfig.getString(ON_NATIVE_DETAIL)
            }
        } catch (e: Exception) {
        }
        return result
    }

    fun getNativeListSound(): String {
        var result = "off"
        try {
            if (completed) {
                result = remoteConfig.getString(ON_NATIVE_LIST_SOUND)
            }
        } catch (e: Exception) {
        }
        return result
    }

    fun getNativeFavorite(): String {
        var result = "off"
        try {
            if (completed) {
                result = remoteConfig.getString(ON_NATIVE_FAVORITE)
            }
        } catch (e: Exception) {
        }
        return result
    }


    fun getInterListSound(): String {
        var result = "off"
        try {
            if (completed) {
                result = remoteConfig.getString(ON_INTER_LIST_SOUND)
            }
        } catch (e: Exception) {
        }
        return result
    }

    fun getInterCategory(): String {
        var result = "off"
        try {
            if (completed) {
                result = remoteConfig.getString(ON_INTER_CATEGORY)
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * This getter uses getBoolean, which is why its DEFAULTS entry is a Boolean rather than "on".
     */
    fun getOnInterSplash(): Boolean {
        var result = false
        try {
            if (completed) {
                result = remoteConfig.getBoolean(ON_INTER_SPLASH)
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * Implemented by the caller of init. loadSuccess fires once per init, when the fetch task
     * finishes.
     */
    interface Listener {
        fun loadSuccess()
    }


}
