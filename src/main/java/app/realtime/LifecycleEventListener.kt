/*
 * Lifecycle observer whose behaviour depends on kind. Kind 0 drives a RouteSession: resume marks
 * it started and launches a SessionRetryLoop if a refresh is pending and no job is running, and
 * pause marks it stopped. Kind 1 forwards every event to a callback. Any other kind sets a
 * ForegroundTracker's foreground flag on start and stop.
 */
package app.realtime

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import foreground.ForegroundTracker
import kotlinx.coroutines.launch

class LifecycleEventListener(
    val kind: Int,
    val target: Any,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val s = target as RouteSession
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        s.isStarted = true
                        // atualizacao pedida enquanto estava parado: roda agora
                        if (s.needsRefresh && !s.isJobActive) {
                            // Set before launching so that a second resume cannot start a
                            // duplicate loop; SessionRetryLoop clears it in its finally block when
                            // it ends.
                            s.isJobActive = true
                            s.scope.launch {
                                with(SessionRetryLoop(s)) { loop() }
                            }
                        }
                    }
                    Lifecycle.Event.ON_PAUSE -> s.isStarted = false
                    else -> Unit
                }
            }
            1 -> (target as (Lifecycle.Event) -> Unit).invoke(event)
            else -> {
                val t = target as ForegroundTracker
                // avisa que entrou ou saiu do estado de destaque.
                if (event == Lifecycle.Event.ON_START) t.isForeground = true
                else if (event == Lifecycle.Event.ON_STOP) t.isForeground = false
            }
        }
    }
}
