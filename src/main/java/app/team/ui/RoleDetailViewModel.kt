/*
 * Holds authority state for one role: extension actions write the public _state, while observers
 * read the read-only state view.
 */
package app.team.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RoleDetailViewModel(val subjectId: String) : ViewModel() {
    var loaded: Boolean = false

    val subjectType: String = "role"

    val _state = MutableStateFlow(AuthorityState(emptyList(), false, null, null, null))

    val state: StateFlow<AuthorityState> = _state.asStateFlow()
}
