// Stand-in for a desugaring helper that hands a listener on as the API 33 type
// AccessibilityManager.AccessibilityServicesStateChangeListener (b).
package y

import android.view.accessibility.AccessibilityManager

object b_2 {
    @JvmStatic
    fun b(listener: Any): AccessibilityManager.AccessibilityServicesStateChangeListener =
        listener as AccessibilityManager.AccessibilityServicesStateChangeListener
}
