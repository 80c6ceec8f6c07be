/*
 * Keeps one private preferences file, "app_preferences", and saves string lists into it as JSON
 * array text.
 */
package common

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray

/** The app's own preferences file. */
class AppPreferences(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /** Stores the list, in its order, as one JSON array string under key. */
    fun putStringList(key: String, list: List<String>) {
        // apply() updates the in-memory values at once and writes to disk later, so a read right
        // after sees the list.
        sharedPreferences.edit().putString(key, JSONArray(list).toString()).apply()
    }
}
