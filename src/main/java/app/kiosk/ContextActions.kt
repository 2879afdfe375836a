/*
 * Runs one of four single-argument operations on the captured Context, chosen by kind: building
 * DisposeActions for an effect scope, checking a permission, or opening a URI string in one of two
 * ways.
 */
package app.kiosk

import app.albetro.promo.IntentUtils
import app.albetro.support2.reportError
import app.kiosk.effects.DisposeActions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.content.ContextCompat

/** Funções de um argumento que usam o Context capturado. */
class ContextActions(val context: Context, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any =
        when (kind) {
            0 -> { val t = p0 as DisposableEffectScope; DisposeActions(4, context) }
            // checkSelfPermission returns 0 for PERMISSION_GRANTED, so this is true only when the
            // named permission is granted.
            1 -> { val t = p0 as String; val contexto = context; ContextCompat.checkSelfPermission(contexto, t) == 0 }
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start the view. Any failure, such
            // as no matching activity, goes to reportError, and the branch yields Unit.
            2 -> { val t = p0 as String; val ctx = context; runCatching { ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(t)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }.onFailure { it.reportError() }; Unit }
            else -> { val t = p0 as String; val ctx = context; IntentUtils.openUrl(ctx, t); Unit }
        }
}
