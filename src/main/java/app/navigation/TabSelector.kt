/*
 * Suspend action that opens the AI tab once a route exists. It selects an existing tab whose path
 * is "/ai" or "/ia", or else navigates to "/ai".
 */
package app.navigation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class TabSelector(
    val tabs: List<TabSpec>,
    val onNavigate: (String) -> Unit,
    val routeState: MutableState<*>,
    val pendingTab: MutableState<String?>,
    val selectedPath: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val hubPaths = AppRouter.hubPaths
        // Does nothing while routeState holds null.
        if (routeState.value == null) return
        val aiTab = tabs.firstOrNull { it.path == "/ai" || it.path == "/ia" }
        if (aiTab != null) {
            // Clears the pending tab before selecting, so the AI tab's path becomes the only
            // selection.
            pendingTab.value = null
            selectedPath.value = aiTab.path
        } else {
            onNavigate("/ai")
        }
    }
}
