package permissions

import activity.HostActivity
import activity.OnBackInvokedApi33
import activity.ViewModelBaseFechar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Observador de ciclo de vida com dois usos, escolhidos por [kind]. */
class StateLifecycleObserver(
    val subject: Any?,
    val kind: Int,
    val target: Any?
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // With kind 0, subject is the event to wait for and target is ArmazenarApi. Any other kind
        // sets up back handling, and a wrong type throws ClassCastException.
        when (kind) {
            0 -> {
                val prefs = target as ArmazenarApi
                val gate = subject as Lifecycle.Event
                // Recalcula o estado quando chega o evento observado e ele ainda não é Idle
                if (event == gate) {
                    if (prefs.status.value != CycleCountLoadResult.Idle) {
                        prefs.status.value = prefs.currentStatus()
                    }
                }
            }
            else -> {
                val backDispatcher = subject as ViewModelBaseFechar
                val activity = target as HostActivity
                // Liga o dispatcher de "voltar" da plataforma ao criar a atividade
                if (event == Lifecycle.Event.ON_CREATE) {
                    // ON_CREATE arrives once per lifecycle, so a recreated activity fetches and
                    // registers its dispatcher again.
                    val dispatcher = OnBackInvokedApi33.getDispatcher(activity)
                    backDispatcher.invoker = dispatcher
                    backDispatcher.register(backDispatcher.since)
                }
            }
        }
    }
}
