/*
 * Fills a LazyListScope with playbook entries in one of two layouts, chosen by which secondary
 * constructor built the instance. Both layouts show a single placeholder item when the list is
 * empty. Otherwise they emit one keyed row per entry, and kind 0 also adds a creative-drafts item
 * before the rows. The two constructors differ only in parameter order, and that order sets kind.
 */
package app.albetro.ui3

import androidx.compose.foundation.lazy.LazyListScope

internal class LazyListContent private constructor(
    private val kind: Int,
    private val items: List<PlaybookEntity>,
    private val viewModel: AdsViewModel,
    private val state: AdsHubUiState,
) : Function1<LazyListScope, Unit> {

    /**
     * The order viewModel, state selects kind 1, the layout without the header item.
     */
    constructor(
        items: List<PlaybookEntity>,
        viewModel: AdsViewModel,
        state: AdsHubUiState,
    ) : this(1, items, viewModel, state)

    /**
     * The order state, viewModel selects kind 0, the layout with the header item.
     */
    constructor(
        items: List<PlaybookEntity>,
        state: AdsHubUiState,
        viewModel: AdsViewModel,
    ) : this(0, items, viewModel, state)

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                if (items.isEmpty()) {
                    scope.item(
                        content = ComposeSingletons.`lambda-2`,
                    )
                } else {
                    scope.item(
                        content = K0.e_2(
                            CreativeDraftsItemContent(items, state, viewModel, 0),
                            true,
                            -1182144244,
                        ),
                    )
                    // Keys and content types are computed per index from items through
                    // ItemKeyProvider and ListIndexProbe. The numeric arguments differ from kind
                    // 1's, so the two layouts' key and content-type results are not built the same
                    // way.
                    scope.items(
                        count = items.size,
                        key = ItemKeyProvider(EntityKeyMapper(11), 14, items),
                        contentType = ListIndexProbe(items, 7),
                        itemContent = K0.e_2(
                            PlaybookListContent(items, state, viewModel),
                            true,
                            -632812321,
                        ),
                    )
                }
            }

            else -> {
                if (items.isEmpty()) {
                    scope.item(
                        content = ComposeSingletons.`lambda-4`,
                    )
                } else {
                    // Same row setup as kind 0, but without the header and with different key and
                    // content-type arguments.
                    scope.items(
                        count = items.size,
                        key = ItemKeyProvider(EntityKeyMapper(13), 16, items),
                        contentType = ListIndexProbe(items, 9),
                        itemContent = K0.e_2(
                            PlaybookListContent(items, viewModel, state),
                            true,
                            -632812321,
                        ),
                    )
                }
            }
        }
    }
}
