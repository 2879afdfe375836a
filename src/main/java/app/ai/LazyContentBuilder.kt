/*
 * Acts as a function object that either fills a lazy list or grid, or maps an index to a value.
 * Variants 0, 1 and 3 cast the argument to LazyListScope and variant 2 casts it to LazyGridScope.
 * Each of these registers items.size entries with a key object, a content-type object and a
 * composable lambda built from ItemContent over the same list and onItem, then returns Unit. Any
 * other variant reads the argument as an Int index and returns onItem applied to that element.
 */
package app.ai

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import cards.ItemContent
import columns.ColumnKeySelector
import contenttype.IndexedContentType
import keys.IndexedKey
import lookup.IndexedLookup
import rows.IndexedItemLambda
import rows.KeySelector
import selectors.GridKeySelector

/**
 * Conteúdo das listas preguiçosas (variantes 0 a 3); na variante 4, devolve o que [onItem] diz
 * do item no índice recebido.
 */
class LazyContentBuilder(
    val variant: Int,
    val items: List<*>,
    val onItem: (Any?) -> Any?,
) : (Any?) -> Any? {

    /**
     * Fixes the variant at 4, which takes the index path in the else branch.
     */
    constructor(items: List<*>, onItem: (Any?) -> Any?) : this(4, items, onItem)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The argument must match the scope type the variant casts to, or the cast throws
        // ClassCastException.
        when (variant) {
            0 -> {
                val scope = arg as LazyListScope
                val keySelector = KeySelector(18)
                val list = items
                scope.items(
                    list.size,
                    IndexedItemLambda(keySelector, 9, list),
                    ListContentType(list, 3),
                    composableLambdaInstance(-632812321, true, ItemContent(4, list, onItem))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                // Returns Unit because this branch only registers content.
                return Unit
            }
            1 -> {
                val scope = arg as LazyListScope
                val keySelector = ColumnKeySelector(15)
                val list = items
                scope.items(
                    list.size,
                    IndexedKey(keySelector, 0, list),
                    ListContentType(list, 16),
                    composableLambdaInstance(-632812321, true, ItemContent(5, list, onItem))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                return Unit
            }
            2 -> {
                val scope = arg as LazyGridScope
                val keySelector = GridKeySelector(5)
                val list = items
                // This is the grid overload, and the null argument leaves each item with the
                // default span.
                scope.items(
                    list.size,
                    IndexedLookup(keySelector, 8, list),
                    null,
                    IndexedContentType(list, 7),
                    composableLambdaInstance(699646206, true, ItemContent(6, list, onItem))
                        as @Composable LazyGridItemScope.(Int) -> Unit,
                )
                return Unit
            }
            3 -> {
                val scope = arg as LazyListScope
                val keySelector = GridKeySelector(29)
                val list = items
                scope.items(
                    list.size,
                    IndexedLookup(keySelector, 19, list),
                    IndexedContentType(list, 13),
                    composableLambdaInstance(-632812321, true, ItemContent(7, list, onItem))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                return Unit
            }
            else -> {
                // Every variant other than 0 to 3 lands here; the index must lie within items, or
                // items[index] throws.
                val index = arg as Int
                return onItem(items[index])
            }
        }
    }
}
