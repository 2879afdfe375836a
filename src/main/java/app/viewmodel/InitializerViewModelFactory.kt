/*
 * Builds a view model by finding the initializer registered for the requested class and running it
 * with the creation extras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [ViewModelProvider.Factory] que constrói um [ViewModel] por classe usando o
 * inicializador cadastrado.
 */
class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val kClass = modelClass.kotlin
        // The class must match exactly, so a subclass is not found; with duplicate registrations,
        // only the first is used.
        val initializer = initializers.firstOrNull { it.viewModelClass == kClass }
        // If no initializer matches, this throws IllegalArgumentException naming the class.
        return requireNotNull(initializer?.initializer?.invoke(extras)) {
            "No initializer set for given class ${modelClass.canonicalName}"
        } as T
    }
}
