/*
 * Typed wrapper over SharedPreferences: each getter and setter opens the file named by prefsName
 * through the app context. put and get choose the matching typed call from the runtime type of the
 * value or the default, so get("n", 0) reads an Int and returns it as T.
 */
package app.prefs2

import android.content.Context
import android.content.SharedPreferences
import app.media2.AppContextHolder

/**
 * A named SharedPreferences file; each subclass names its own file in prefsName. Writes are
 * applied asynchronously.
 */
abstract class KeyValueStore {

    abstract fun prefsName(): String

    /**
     * Asked of the context again on every call, always with MODE_PRIVATE.
     */
    fun preferences(): SharedPreferences =
        AppContextHolder.context.getSharedPreferences(prefsName(), Context.MODE_PRIVATE)

    /**
     * The ?: covers the platform type of getString. Reading a key that was stored as another type
     * throws ClassCastException, as it does in every typed getter here.
     */
    fun getString(key: String, default: String): String = preferences().getString(key, default) ?: default

    /**
     * A null value removes the key, because Editor.putString treats null as a removal.
     */
    fun putString(key: String, value: String?) = preferences().edit().putString(key, value).apply()

    fun getBoolean(key: String, default: Boolean): Boolean = preferences().getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = preferences().edit().putBoolean(key, value).apply()

    fun getInt(key: String, default: Int): Int = preferences().getInt(key, default)

    fun putInt(key: String, value: Int) = preferences().edit().putInt(key, value).apply()

    fun getLong(key: String, default: Long): Long = preferences().getLong(key, default)

    fun putLong(key: String, value: Long) = preferences().edit().putLong(key, value).apply()

    fun getFloat(key: String, default: Float): Float = preferences().getFloat(key, default)

    fun putFloat(key: String, value: Float) = preferences().edit().putFloat(key, value).apply()

    /** Stores a String, Boolean, Int, Long or Float by its type. */
    fun put(key: String, value: Any) {
        val editor = preferences().edit()
        // Only these five types are accepted: put(key, 1.5) throws because 1.5 is a Double, while
        // 1.5f is stored as a Float.
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported type: ${value.javaClass.name}")
        }
        // Nothing is written when the type check throws, because apply is never reached.
        editor.apply()
    }

    /** Reads the value stored under key with the type of default. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(key: String, default: T): T = when (default) {
        is String -> getString(key, default)
        is Boolean -> getBoolean(key, default)
        is Int -> getInt(key, default)
        is Long -> getLong(key, default)
        is Float -> getFloat(key, default)
        else -> throw IllegalArgumentException("Unsupported type: ${default.javaClass.name}")
    } as T
}
