/*
 * Gives its content a ViewModelStoreOwner tied to a session key, stored in a SessionScopeViewModel
 * owned by the surrounding owner. When the key changes, the old scope is queued and its store is
 * cleared in an effect once the new scope is in place. The content also restarts under
 * key(sessionKey), so its remembered state resets with it.
 */
package app.albetro.promo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.session.SessionKey
import app.session.SessionScopeOwner
import app.session.SessionScopeViewModel

@Suppress("FunctionNaming")
@Composable
fun SessionScope(sessionKey: SessionKey, content: @Composable () -> Unit) {
    val rvmOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("EscopoDaSessao sem ViewModelStoreOwner")
    val host: SessionScopeViewModel = viewModel(viewModelStoreOwner = rvmOwner)
    // A new session key retires the previous scope and installs a fresh one.
    val s = host.current
    if (s == null || s.key != sessionKey) {
        s?.let { host.retired.add(it) }
        val created = SessionScopeOwner(sessionKey)
        host.current = created
    }
    val current = host.current!!
    current.defaultsOwner = rvmOwner as? HasDefaultViewModelProviderFactory
    DisposableEffect(current, rvmOwner) {
        onDispose {
            // Clears the link only if it still points at this owner, so a newer owner's assignment
            // is not undone.
            if (current.defaultsOwner === rvmOwner) current.defaultsOwner = null
        }
    }
    DisposableEffect(current) {
        // Runs once per new scope, after the composition that installed it has been applied.
        host.retired.forEach { it.viewModelStore.clear() }
        host.retired.clear()
        onDispose { }
    }
    CompositionLocalProvider(LocalViewModelStoreOwner provides current) {
        key(sessionKey) {
            content()
        }
    }
}
