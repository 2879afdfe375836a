/*
 * Creates view models by finding the initializer entry for the requested class and running its
 * lambda with the provider's creation extras. If no entry matches, it throws
 * IllegalArgumentException.
 */
package app.albetro.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import reflection.ClassNames
import java.util.Arrays

class ViewModelInitializerFactory(vararg val initializers: InitializerEntry) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val kClass = modelClass.kotlin
        // Matching uses Kotlin class equality, so only the exact class matches and subclasses do
        // not. With duplicate entries, the first in argument order wins.
        val entry = Arrays.copyOf(initializers, initializers.size).find { it.modelClass == kClass }
        // The cast is unchecked because of erasure. An initializer that returns the wrong type is
        // not caught here, only where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        val instance = entry?.initializer?.invoke(extras) as T?
        return instance ?: throw IllegalArgumentException(
            "No initializer set for given class ${ClassNames.canonicalName(kClass)}"
        )
    }
}
