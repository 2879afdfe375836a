// Stand-in for androidx.compose.ui.semantics.AccessibilityAction(label, action); real is the real
// action (t1.k_2.i hands it on).
package t1

import androidx.compose.ui.semantics.AccessibilityAction

@Suppress("UNCHECKED_CAST")
class a_2(label: String?, action: Function<*>?) {
    val real: AccessibilityAction<Function<Boolean>> = AccessibilityAction(label, action as Function<Boolean>?)
}
