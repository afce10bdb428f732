package app.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import com.synorio.maldictionary.R

/**
 * Applies the theme chosen in Settings, stored as "dark_theme": 0 light, 1 dark, 2 (the default)
 * the system's.
 */
fun applyDarkTheme(activity: Activity) {
    @Suppress("DEPRECATION")
    val mode = when (PreferenceManager.getDefaultSharedPreferences(activity).getInt("dark_theme", 2)) {
        0 -> AppCompatDelegate.MODE_NIGHT_NO
        1 -> AppCompatDelegate.MODE_NIGHT_YES
        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }
    AppCompatDelegate.setDefaultNightMode(mode)
}

fun hideKeyboard(view: View) {
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Starts the speech recogniser through [launch], or says that no app can take the speech.
 */
fun startVoiceInput(context: Context, launch: Context.() -> Unit) = context.handleNoAppFound(launch)

/**
 * Runs [action], which starts another app; a toast tells when no app takes it.
 */
fun Context.handleNoAppFound(action: Context.() -> Unit) {
    try {
        action()
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, R.string.no_app_found_for_action, Toast.LENGTH_LONG).show()
    }
}

/**
 * Opens the user's mail app with this subject and text.
 */
fun sendEmail(activity: Activity, subject: String, message: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, message)
    activity.handleNoAppFound { startActivity(intent) }
}

/**
 * Fades [view] in over [duration] milliseconds, then runs [onEnd].
 */
fun fadeIn(view: View, duration: Long, onEnd: () -> Unit) {
    view.alpha = 0f
    view.visibility = View.VISIBLE
    view.animate().alpha(1f).setDuration(duration).withEndAction { onEnd() }
}
