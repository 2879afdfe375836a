package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Junta uma classe de [ViewModel] com o bloco que o constrói.
 */
class ViewModelInitializer<T : ViewModel>(
    val viewModelClass: KClass<T>,
    val initializer: (CreationExtras) -> T
)
