/*
 * Submits four form values on the view model's coroutine scope and reports progress through three
 * shared mutable states. Kind 0 adds an ambassador and any other kind schedules a post. loading is
 * raised and error cleared before the coroutine starts. Afterwards the Result from the view model
 * goes to result or error, and loading is lowered either way.
 */
package app.schedule.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PostSubmitHandler(
    private val viewModel: ModerationViewModel,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val result: MutableState<Any?>,
    private val kind: Int
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                // The four arguments are cast without checks, so values of other types, or a null,
                // throw before loading or error is touched.
                val name = p1 as String
                val handle = p2 as String
                val code = p3 as String
                val rate = p4 as Double
                loading.value = true
                error.value = null
                // On failure only error is set, so result keeps whatever an earlier success left
                // in it.
                val onDone: (Result<Any?>) -> Unit = { outcome ->
                    outcome
                        .onSuccess { r -> result.value = r }
                        .onFailure { t -> error.value = t.message }
                    loading.value = false
                }
                viewModel.viewModelScope.launch {
                    onDone(viewModel.addAmbassador(name, handle, code, rate))
                }
            }
            else -> {
                val caption = p1 as String
                val url = p2 as String
                val type = p3 as String
                val at = p4 as String
                loading.value = true
                error.value = null
                val onDone: (Result<Any?>) -> Unit = { outcome ->
                    outcome
                        .onSuccess { r -> result.value = r }
                        .onFailure { e -> error.value = e.message }
                    loading.value = false
                }
                viewModel.viewModelScope.launch {
                    onDone(viewModel.schedulePost(caption, url, type, at))
                }
            }
        }
    }
}
