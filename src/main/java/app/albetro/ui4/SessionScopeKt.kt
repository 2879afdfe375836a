/*
 * Gives its content a ViewModelStoreOwner scoped to a session key, so ViewModels created inside
 * are tied to that session. The current owner is held in a ViewModelCleaner stored in the outer
 * owner, so it survives recomposition. When the key changes, the old owner is queued in pending
 * and its store is cleared once the new owner's effect runs.
 */
package app.albetro.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.viewmodel.SessionKey
import app.viewmodel.ViewModelCleaner
import app.viewmodel.ViewModelOwner

var sessionService: b1.d_2? = null

@Composable
fun ProvideSessionScope(
    sessionKey: SessionKey,
    content: @Composable () -> Unit
) {
    // Composing this outside any ViewModelStoreOwner fails immediately.
    val outerOwner = LocalViewModelStoreOwner.current ?: error("EscopoDaSessao sem ViewModelStoreOwner")
    val isDefaultOwner = outerOwner is HasDefaultViewModelProviderFactory
    val extras = if (outerOwner is HasDefaultViewModelProviderFactory) {
        outerOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }

    val cleaner = viewModel(ViewModelCleaner::class, outerOwner, factory = null, extras = extras)
    val current = cleaner.owner
    // The same key reuses the owner, so the session's existing ViewModels are kept.
    val ownerInst = if (current != null && current.owner == sessionKey) {
        current
    } else {
        // The previous session's owner is kept until it can be released
        if (current != null) {
            cleaner.pending.add(current)
        }
        ViewModelOwner(sessionKey).also {
            cleaner.owner = it
        }
    }

    // Reassigned on every composition so default factories and extras follow whatever outer owner
    // is current.
    ownerInst.delegate = if (isDefaultOwner) {
        outerOwner as HasDefaultViewModelProviderFactory
    } else {
        null
    }

    DisposableEffect(ownerInst, outerOwner) {
        onDispose { }
    }

    // Keyed on the owner instance, so this runs once per new owner after it is committed, and only
    // then clears the ViewModels of replaced sessions.
    DisposableEffect(ownerInst) {
        cleaner.pending.forEach { it.viewModelStore.clear() }
        cleaner.pending.clear()
        onDispose { }
    }

    CompositionLocalProvider(LocalViewModelStoreOwner provides ownerInst) {
        // Keying on the session resets remembered state inside content whenever the session
        // changes.
        key(sessionKey) { content() }
    }
}
