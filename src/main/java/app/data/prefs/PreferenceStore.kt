/*
 * Wraps the private app_preferences SharedPreferences file; setPageClickedCount writes an int
 * under page_clicked_counted and saves it asynchronously with apply.
 */
package app.data.prefs

import android.content.Context

class PreferenceStore(context: Context) {
    val preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    fun setPageClickedCount(count: Int) = preferences.edit().putInt("page_clicked_counted", count).apply()
}
