// Stand-in for material3's Api33Impl (private there): a adds an accessibility services listener to
// the manager (API 33 and up).
package z0

import android.view.accessibility.AccessibilityManager

object M_2 {
    @JvmStatic
    fun a(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) =
        manager.addAccessibilityServicesStateChangeListener(listener)
}
