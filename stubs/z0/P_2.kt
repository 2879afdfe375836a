// Stand-in for material3's accessibility Listener (private there): a State that is true while
// accessibility is on and touch exploration (Z) or switch access (b0) is; Y holds the accessibility
// state, Z and b0 (when collected) their own in a. b(manager) tells whether a switch access service
// is on.
package z0

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class P_2(collectTouchExploration: Boolean, collectSwitchAccess: Boolean) :
    AccessibilityManager.AccessibilityStateChangeListener, State<Boolean> {
    @JvmField val Y: MutableState<Boolean> = mutableStateOf(false)

    @JvmField val Z: TouchListener? = if (collectTouchExploration) TouchListener() else null

    @JvmField val b0: ServicesListener? = if (collectSwitchAccess) ServicesListener() else null

    override val value: Boolean
        get() = Y.value && ((Z?.a?.value ?: false) || (b0?.a?.value ?: false))

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        Y.value = enabled
    }

    class TouchListener : AccessibilityManager.TouchExplorationStateChangeListener {
        @JvmField val a: MutableState<Boolean> = mutableStateOf(false)

        override fun onTouchExplorationStateChanged(enabled: Boolean) {
            a.value = enabled
        }
    }

    class ServicesListener : AccessibilityManager.AccessibilityServicesStateChangeListener {
        @JvmField val a: MutableState<Boolean> = mutableStateOf(false)

        override fun onAccessibilityServicesStateChanged(manager: AccessibilityManager) {
            a.value = b(manager)
        }
    }

    companion object {
        @JvmStatic
        fun b(manager: AccessibilityManager): Boolean =
            manager.getEnabledAccessibilityServiceList(android.accessibilityservice.AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                .any { it.settingsActivityName?.contains("SwitchAccess") == true }
    }
}
