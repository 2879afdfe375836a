/*
 * Runs one cleanup when a Compose effect leaves composition, chosen by the kind code and casting
 * target to the matching type. Kinds 0 to 19 each have their own cleanup, and any other kind
 * treats target as a one-slot WebView array. The secondary constructors fix the kind for a media
 * player or a task.
 */
package app.albetro.flow

import android.content.Context
import android.media.MediaPlayer
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import audio.TrackHolder
import app.ai.RecorderHolder
import screen.WindowFlagCounter

class ResourceDisposer(

    @JvmField val kind: Int,

    @JvmField val target: Any?,

) : androidx.compose.runtime.DisposableEffectResult {
    /**
     * The key is not stored; only the player is kept, under kind 0.
     */
    constructor(key: C0.K_2, player: MediaPlayer) : this(kind = 0, target = player)
    constructor(task: W3.i_2, key: C0.K_2) : this(kind = 14, target = task)

    override fun dispose() {
        when (kind) {

            // Stop can throw in some player states, so it is guarded while release still runs.
            0 -> (target as MediaPlayer).apply { runCatching { stop() }; release() }

            1 -> (target as L1.A_2).apply { dismiss(); f0.d() }

            2 -> (target as L1.C_2).apply { d(); androidx.lifecycle.T_2.j(this, null); o0.removeViewImmediate(this) }

            3 -> {
                // Shared count of secure-flag users, decremented under the lock and clamped at
                // zero; with count 2 it drops to 1 and the flag stays set until the last holder
                // leaves.
                val nowZero = synchronized(WindowFlagCounter.lock) {
                    WindowFlagCounter.count = (WindowFlagCounter.count - 1).coerceAtLeast(0)
                    WindowFlagCounter.count == 0
                }
                if (nowZero) (target as Window?)?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }

            4 -> {
                val context = target as Context
                runCatching { (K5.Q7_2.d(context).get() as S.d_2).f() }
            }

            5 -> (target as View).keepScreenOn = false

            6 -> (target as RecorderHolder).apply {
                // The file is captured before the fields are cleared so it can still be deleted
                // after the recorder stops.
                val file = outputFile
                recorder?.also { runCatching { it.stop() }; runCatching { it.release() } }
                recorder = null
                outputFile = null
                file?.let { runCatching { it.delete() } }
            }

            7 -> (target as TrackHolder).apply {
                // The field is nulled before stopping, so the holder no longer exposes a track
                // being released.
                track?.also { track = null; runCatching { it.stop() }; it.release() }
            }

            8 -> (target as a5.a_2).e = null

            9 -> (target as g.a_2).a?.d() ?: error("Launcher has not been initialized")

            10 -> for (cancellable in (target as g.d_2).b) cancellable.cancel()

            11 -> (target as j0.L_2).d = null

            12 -> (target as j0.Z_2).d = null

            13 -> (target as j0.V_2).let { holder ->
                repeat(holder.d.d()) { holder.b() }
            }

            14 -> with(target as W3.i_2) { if (b) runCatching { b() } }

            15 -> (target as n1.l0_2).a.invoke()

            16 -> (target as s0.h0_2).k()

            17 -> (target as s0.U_2).apply { i(); i.value = false }

            18 -> (target as y0.O1_2).also {
                val view = it.Z
                if (it.Y) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(it)
                    it.Y = false
                }
                view.removeOnAttachStateChangeListener(it)
            }

            19 -> (target as y0.G2_2).apply { dismiss(); f0.d() }

            else -> { (target as Array<WebView?>)[0]?.destroy() }
        }
    }
}
