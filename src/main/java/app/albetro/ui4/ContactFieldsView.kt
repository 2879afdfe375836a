/*
 * Draws the ContactFieldsView block as a placeholder grid and also holds several standalone
 * helpers: decimal parsing into UInt and ULong, a hash sum over a set that does not depend on
 * order, and bulk removal from an ItemSet. The composable reads "columns" and "minimalistLabel"
 * from the block's attributes. It shows the label upper-cased when it is present, then lays out
 * two rows of image tiles with two text bars under each. The two parsers share one overflow
 * scheme: a cheap bound check before multiplying and a wrap check after adding.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.sections.ComponentBlock
import app.albetro.icons.PlaceholderIcons
import theme.AppColors

@Composable
fun ContactFieldsView(block: ComponentBlock) {
    val m = block.attributes

    // Text that is not a number falls back to 3, and numbers are clamped: "5" gives 4, "1" gives 2
    // and "abc" gives 3.
    val columns = WidgetHelpers.getStringOrDefault("columns", "3", m).toIntOrNull()?.coerceIn(2, 4) ?: 3

    val label = WidgetHelpers.getStringOrDefault("minimalistLabel", "", m)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 20.dp)
    ) {
        if (label.isNotBlank()) {
            // The remembered lambda keeps the same transform instance across recompositions; all
            // it does is upper-case the displayed text.
            BlockText(
                block = block,
                fieldKey = "minimalistLabel",
                default = label,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.labelText,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 1.sp,
                textAlign = TextAlign.Center,
                transform = remember { { text: String -> text.uppercase() } }
            )
            Spacer(Modifier.height(16.dp))
        }

        // The grid always has two rows, so "3" columns yields six tiles. The 14dp spacer goes only
        // between the rows, never after the last one.
        repeat(2) { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                repeat(columns) {
                    Column(modifier = Modifier.weight(1f)) {
                        // aspectRatio(0.86f) sets the height to width / 0.86, so an 86dp-wide tile
                        // is 100dp tall.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(0.86f)
                                .clip(RoundedCornerShape(6.dp))
                                .background(AppColors.placeholder),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = PlaceholderIcons.imageIcon(),
                                contentDescription = null,
                                tint = AppColors.imageTint,
                                modifier = Modifier.size(20.dp)
                            )
                        }

                        Spacer(Modifier.height(6.dp))

                        Box(
                            modifier = Modifier
                                .fillMaxWidth(0.7f)
                                .height(9.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(AppColors.placeholder)
                        )

                        Spacer(Modifier.height(4.dp))

                        Box(
                            modifier = Modifier
                                .fillMaxWidth(0.4f)
                                .height(9.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(AppColors.placeholderSoft)
                        )
                    }
                }
            }
            if (row == 0) Spacer(Modifier.height(14.dp))
        }
    }
}

/**
 * Accepts an optional leading '+' followed by decimal digits. An empty string, a lone '+', a
 * leading '-' or any non-digit gives null. Character.digit also accepts decimal digits outside
 * ASCII.
 */
internal fun String.toUIntOrNull(): UInt? {
    if (isEmpty())
        return null

    var start = 0
    if (this[0] < '0') {
        if (length == 1 || this[0] != '+')
            return null
        start++
    }

    var result = 0u
    // While result stays at or below this first bound, multiplying by 10 cannot overflow. The
    // first time result goes past it, the bound is widened once to MAX_VALUE / 10, and going past
    // that bound returns null.
    var limit = UInt.MAX_VALUE / 36u
    for (i in start until length) {
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0)
            return null
        if (result > limit) {
            if (limit != UInt.MAX_VALUE / 36u)
                return null
            limit = UInt.MAX_VALUE / 10u
            if (result > limit)
                return null
        }
        result = result * 10u
        val beforeAdding = result
        result += digit.toUInt()
        // A sum that wraps ends up smaller than the value before the add. For example,
        // "4294967296" reaches 4294967290 after the multiply, and adding 6 wraps past
        // UInt.MAX_VALUE (4294967295), so null is returned.
        if (result < beforeAdding)
            return null
    }
    return result
}

/**
 * Same algorithm as toUIntOrNull, using ULong bounds.
 */
internal fun String.toULongOrNull(): ULong? {
    if (isEmpty())
        return null

    var start = 0
    if (this[0] < '0') {
        if (length == 1 || this[0] != '+')
            return null
        start++
    }

    var result = 0uL
    var limit = ULong.MAX_VALUE / 36u
    for (i in start until length) {
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0)
            return null
        if (result > limit) {
            if (limit != ULong.MAX_VALUE / 36u)
                return null
            limit = ULong.MAX_VALUE / 10u
            if (result > limit)
                return null
        }
        result = result * 10u
        val beforeAdding = result
        result += digit.toUInt()
        if (result < beforeAdding)
            return null
    }
    return result
}

/**
 * Adds element hashes with Int wrap-around and counts null as 0. The sum ignores iteration order,
 * so {1, 2} and {2, 1} both give 3.
 */
internal fun Set<*>.elementHashSum(): Int {
    var h = 0
    for (o in this) {
        h += o?.hashCode() ?: 0
    }
    return h
}

fun removeAllFrom(
    set: ItemSet<Any?>,
    collection: Collection<*>,
): Boolean {
    // An InstagramUiState argument is replaced by the collection that its elements() returns.
    val source: Collection<Any?> = if (collection is InstagramUiState) collection.elements() else collection
    var modified = false
    // When the source is a Set larger than the target, walking the smaller target and testing
    // membership in the source takes fewer steps. For a target of 3 and a source of 10, that is 3
    // lookups instead of 10 removals.
    if (source is Set<*> && source.size > set.size) {
        val each = set.iterator()
        while (each.hasNext()) {
            if (each.next() in source) {
                each.remove()
                modified = true
            }
        }
    } else {
        // remove is called before the ||, so it runs for every element. With the operands swapped,
        // short-circuiting would skip all later removals once modified became true.
        source.forEach { element -> modified = set.remove(element) || modified }
    }
    return modified
}
