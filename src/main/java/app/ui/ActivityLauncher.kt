package app.ui

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

/** Starts an activity of the app with the given extras. */
object ActivityLauncher {
    /**
     * JvmStatic lets Java call start directly. Every extra value must be a type that bundleOf
     * accepts, or it throws.
     */
    @JvmStatic
    fun start(context: Context, activity: Class<*>, extras: Array<out Pair<String, Any?>>) =
        context.startActivity(Intent(context, activity).putExtras(bundleOf(*extras)))
}
