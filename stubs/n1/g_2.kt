// Stand-in for androidx.compose.ui.platform.AndroidClipboardManager (final; it is a ClipboardManager
// that hands on to the real one over the same system clipboard): a is the system ClipboardManager and
// a(text) is setText.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package n1

import androidx.compose.ui.platform.AndroidClipboardManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

class g_2(@JvmField val a: android.content.ClipboardManager) : ClipboardManager by AndroidClipboardManager(a) {
    fun a(text: AnnotatedString) = setText(text)
}
