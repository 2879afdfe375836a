/*
 * Builds lazy-list content in one of two layouts; the constructor used sets kind, and the untyped
 * fields are cast back in invoke to the types that constructor took.
 */
package app.checklist.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// Kind 0 fills the checklist screen, any other kind a plain list with an optional footer.
class LazyListBuilder : (LazyListScope) -> Unit {
    /**
     * Set only by the constructors, to 0 or 1.
     */
    val kind: Int
    val state: Any?
    val showEmptyHint: Boolean
    val filterText: Any?
    val navigator: Any?
    val columnSelection: Any?
    val modelSource: () -> Unit
    /**
     * Despite its name, this holds the camera opener's holder for kind 0 and a value map for kind
     * 1.
     */
    val scrollState: Any?

    constructor(
        state: MutableState<ChecklistDoPedidoUiState>,
        showEmptyHint: Boolean,
        filterText: MutableState<String?>,
        navigator: ManagedActivityResultLauncher<*, *>,
        columnSelection: ChecklistViewModel,
        modelSource: () -> Unit,
        scrollState: Ref.ObjectRef<*>
    ) {
        kind = 0
        this.state = state
        this.showEmptyHint = showEmptyHint
        this.filterText = filterText
        this.navigator = navigator
        this.columnSelection = columnSelection
        this.modelSource = modelSource
        this.scrollState = scrollState
    }

    constructor(
        state: List<*>,
        showEmptyHint: Boolean,
        filterText: String?,
        navigator: (Any?) -> Unit,
        columnSelection: (Any?) -> Unit,
        scrollState: Map<*, *>,
        modelSource: () -> Unit
    ) {
        kind = 1
        this.state = state
        this.showEmptyHint = showEmptyHint
        this.filterText = filterText
        this.navigator = navigator
        this.columnSelection = columnSelection
        this.scrollState = scrollState
        this.modelSource = modelSource
    }

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                // Only the checklist constructor sets kind 0, so these casts match the types it
                // was given.
                val uiState = state as MutableState<ChecklistDoPedidoUiState>

                // Header Block
                if (uiState.value.receipt != null || uiState.value.loadError != null) {
                    // The header is added only when there is a receipt or a load error to show.
                    scope.item { HeaderContent(uiState) }
                }

                // Items List Block
                val items = uiState.value.items
                val viewModel = columnSelection as ChecklistViewModel
                val cameraRef = scrollState as Ref.ObjectRef<*>
                val selectedFilter = filterText as MutableState<String?>
                val launcher = navigator as ManagedActivityResultLauncher<*, *>
                // Rows are keyed by procedureId, and LazyList throws if two items share a key, so
                // ids must be unique.
                scope.items(items, key = { it.procedureId }) { entry ->
                    ChecklistItemContent(
                        entry,
                        showEmptyHint,
                        selectedFilter,
                        launcher,
                        viewModel,
                        modelSource,
                        uiState,
                        cameraRef
                    )
                }
            }
            else -> {
                val list = state as List<*>
                val onSelect = navigator as (Any?) -> Unit
                val onToggle = columnSelection as (Any?) -> Unit
                val values = scrollState as Map<*, *>

                // Rows are keyed by hashCode, so two equal entries would share a key and make the
                // list throw.
                scope.items(list, key = { it.hashCode() }) { entry ->
                    ListItemContent(entry, onSelect, onToggle, values)
                }

                // The empty hint is added after the rows whatever the list's size, so the caller
                // decides when it shows.
                if (showEmptyHint) {
                    scope.item { EmptyContent() }
                }

                val footerText = filterText as String?
                if (footerText != null) {
                    // A footer is added only when a non-null string was given.
                    scope.item { ChecklistItemContent2(footerText, modelSource) }
                }
            }
        }
    }
}
