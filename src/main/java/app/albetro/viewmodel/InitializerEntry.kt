/*
 * Pairs a view model class with a lambda that builds it from creation extras.
 */
package app.albetro.viewmodel

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

class InitializerEntry(
    val modelClass: KClass<*>,
    val initializer: ViewModelCreationExtras.() -> ViewModel
)
