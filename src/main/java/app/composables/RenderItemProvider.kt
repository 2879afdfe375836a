/*
 * Exposes a list's items to a lazy layout: the count and content types come from the FiveFilter,
 * keys map both ways through the KeyIndexMap with the filter's default key as fallback, and
 * RenderItem composes one item inside a restart group that replays itself through
 * ItemContentLambda kind 0.
 */
package app.composables

import app.viewmodel2.AdjustmentPort
import app.viewmodel2.ApproveContinuation
import composition.UiComposer
import indexing.KeyIndexMap
import lambdas.ComposableLambdas
import platform.IndexedLambda

class RenderItemProvider(
    val first: LazyListContext,
    val second: FiveFilter,
    val third: ListItemScope,
    val fourth: KeyIndexMap,
) : ApproveContinuation {
    override fun itemCount(): Int {
        return second.intervals().size
    }

    override fun indexOf(key: Any): Int {
        return fourth.indexForKey(key)
    }

    override fun keyAt(index: Int): Any? {
        val item = fourth.keyForIndex(index)
        return if (item != null) {
            item
        } else {
            second.defaultKey(index)
        }
    }

    override fun contentTypeAt(index: Int): Any? {
        return second.contentType(index)
    }

    override fun RenderItem(index: Int, item: Any?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-462424778)
        // Dirty bits for the index (0x6), the item (0x30) and this provider (0x180).
        var dirty = if ((changed and 0x6) == 0) {
            (if (composer.changed(index)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedValue(item)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(this)) 256 else 128)
        }
        // 0x93 keeps bit 0 and the "same" bit of each pair; it equals 146 (2 + 16 + 128) only when
        // index, item and provider are all unchanged and bit 0 is clear, so a skipping composer
        // can jump to the group end.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Flags are repacked for the callee: the item bits (0x30) shift down to 0x6, the index
            // bits (0x6) shift up to 0x30, and 0xc00 is added as a fixed value.
            AdjustmentPort.item(
                item,
                index,
                first.pinnedItems,
                ComposableLambdas.remember(-824725566, IndexedLambda(this, index, 4), composer),
                composer,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70),
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The replay block stores the caller's original changed, not dirty, so a restart
            // recomputes the dirty bits from scratch.
            scope.block = ItemContentLambda(this, index, item, changed, 0)
        }
    }

    /**
     * Equality and hash use only the FiveFilter, so two providers over equal filters compare equal
     * even when their other fields differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenderItemProvider) return false
        return second == other.second
    }

    override fun hashCode(): Int {
        return second.hashCode()
    }
}
