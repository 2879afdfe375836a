/*
 * Runs every dispose callback of the dashboard's effects from one class. The constructor stores a
 * target, an integer kind and an extra value, and dispose switches on kind to run one teardown,
 * casting target and extra to the types that branch expects. A mismatched pairing fails with
 * ClassCastException only when dispose runs, not when the handle is built. Any kind outside 0 to
 * 13 goes to the callback-registry branch.
 */
package app.dashboard.ui

import android.content.ComponentCallbacks
import android.content.Context
import android.media.MediaPlayer
import android.view.View
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleObserver
import app.audio.PlaybackCoordinator
import app.client.ServiceClient
import app.events.ObserverRegistry
import app.layout.InsetsHolder
import app.nav.OwnerHolder
import app.observe.CallbackRegistry
import app.release.ReleaseQueue
import app.tracking.Callback
import app.tracking.CallbackHost
import app.tracking.EntryHolder
import app.tracking.TrackedEntry
import app.tracking.TrackingScope
import java.util.concurrent.ExecutorService

/** Shared dispose callback; [kind] selects what gets released. */
class DisposableHandle(
    val target: Any?,
    val kind: Int,
    val extra: Any?
) : DisposableEffectResult {

    /**
     * Builds the kind 9 handle: pauseSelf becomes target and the player becomes extra, matching
     * the casts in that branch.
     */
    constructor(pauseSelf: () -> Unit, scope: DisposableEffectScope, player: MediaPlayer) :
        this(pauseSelf, 9, player)

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            0 -> {
                val observer = extra as ScreenObserver
                (target as ObserverRegistry).removeObserver(observer)
                // Each session job and the handle is cancelled or released and then set to null,
                // so a later dispose finds them null and the safe calls skip them.
                SessionJobs.primaryJob?.cancel(null)
                SessionJobs.primaryJob = null
                SessionJobs.secondaryJob?.cancel(null)
                SessionJobs.secondaryJob = null
                SessionJobs.handle?.release()
                SessionJobs.handle = null
            }
            1 -> {
                val holder = target as OwnerHolder
                // Identity check: the owner is cleared only if it is still the one this handle
                // registered, so a newer owner set by another effect survives.
                if (holder.owner === extra) {
                    holder.owner = null
                }
            }
            2 -> (target as ObserverRegistry).removeObserver(extra as LifecycleObserver)
            3 -> (target as CallbackHost).callbacks.remove(extra as Callback)
            4 -> (target as TrackingScope).children.remove(extra as TrackingScope)
            5 -> {
                val scope = target as TrackingScope
                // The holder's state is read at dispose time; if it is null then, no entry is
                // removed.
                val snapshot = (extra as EntryHolder).state.value
                if (snapshot != null) {
                    scope.entries.remove(snapshot.entry)
                }
            }
            6 -> (target as TrackingScope).entries.remove(extra as TrackedEntry)
            7 -> {
                (target as ExecutorService).shutdown()
                (extra as ServiceClient).close()
            }
            8 -> {
                // Reference-counted: the count is decremented before the test, so with two
                // accessors the first dispose leaves 1 and keeps the listeners, and the second
                // reaches 0 and detaches them.
                val holder = target as InsetsHolder
                // last accessor gone: detach the insets listeners from the view
                if (--holder.accessCount == 0) {
                    val view = extra as View
                    ViewCompat.setOnApplyWindowInsetsListener(view, null)
                    ViewCompat.setWindowInsetsAnimationCallback(view, null)
                    view.removeOnAttachStateChangeListener(holder.insetsListener)
                }
            }
            9 -> {
                val player = extra as MediaPlayer
                val pauseSelf = target as () -> Unit
                // activePause is cleared only while it still holds this player's pause callback,
                // leaving another player's registration in place.
                if (PlaybackCoordinator.activePause === pauseSelf) {
                    PlaybackCoordinator.activePause = null
                }
                // stop can throw on a player whose state does not allow it; runCatching absorbs
                // that so release still runs.
                runCatching { player.stop() }
                player.release()
            }
            10 -> (target as ReleaseQueue).pending.add(extra)
            11 -> (target as Context).applicationContext.unregisterComponentCallbacks(extra as ComponentCallbacks)
            12 -> (target as Context).applicationContext.unregisterComponentCallbacks(extra as ComponentCallbacks)
            13 -> {
                val pressed = target as MutableState<PressInteraction.Press?>
                val press = pressed.value
                // A press still recorded at dispose is ended with a Cancel sent to the interaction
                // source, if there is one, before the state is reset.
                if (press != null) {
                    val cancel = PressInteraction.Cancel(press)
                    (extra as MutableInteractionSource?)?.tryEmit(cancel)
                    pressed.value = null
                }
            }
            else -> (target as CallbackRegistry).callbacks.remove(extra as (Any?) -> Unit)
        }
    }
}
