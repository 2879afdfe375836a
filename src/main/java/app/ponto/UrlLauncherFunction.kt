package app.ponto

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.DisposableEffectScope
import effects.EffectCleanup
import ui4.openUrl

/**
 * Function1 callbacks bound to a [Context]; [kind] selects which callback runs.
 */
class UrlLauncherFunction(val context: Context, val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    when (kind) {
      0 -> {
        p0 as DisposableEffectScope
        return EffectCleanup(3, context)
      }
      1 -> {
        val url = p0 as String
        // Failures to open the link are ignored
        runCatching {
          // FLAG_ACTIVITY_NEW_TASK allows the start from a non-Activity context. The error thrown
          // when no app handles the URL is swallowed too.
          context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return Unit
      }
      else -> {
        val url = p0 as String
        openUrl(context, url)
        return Unit
      }
    }
  }
}
