/*
 * Compares values under one of several orderings picked by kind, with operand carrying what that
 * ordering needs: a target ratio, a lookup map, a delegate comparator or an order list. Kinds 2,
 * 3, 4 and 6 run a delegate ordering first and break ties on a field of the items. Kinds 0, 1, 5
 * and the fallback each compare one derived key. The secondary constructor fixes kind 3. If a, b
 * or operand is not the type its branch expects, the cast throws ClassCastException.
 */
package R

import adjustment.AjusteOk
import android.util.Rational
import app.albetro.feature.automations.ReceitaNoCanal
import app.albetro.feature.inventory.StockMovement
import app.albetro.model.SwitchComparator
import app.albetro.promo.ComparatorUtils
import app.contacts.state.ContactFieldRow
import mail.state.CadenceViewModel
import mail.state.MailMessage
import maps.MapLookup
import node.UiNode
import viewstate.ViewState

// One comparator class for several orderings; kind selects the ordering and operand holds its data.
class MultiKeyComparator(
    val kind: Int,
    val operand: Any?,
) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> {
            val va = a as Rational; val vb = b as Rational
            val target = operand as Rational
            // The score is the smaller value divided by the larger, so it is 1 on an exact match
            // and drops with distance: with target 4/3 and v 16/9, 1.333 / 1.778 gives 0.75.
            fun s(v: Rational, t: Rational): Float =
                if (v.toFloat() > t.toFloat()) t.toFloat() / v.toFloat() else v.toFloat() / t.toFloat()
            val sa = s(va, target); val sb = s(vb, target)
            // The operands are swapped so higher scores, meaning values closer to the target, sort
            // first.
            sb.compareTo(sa)
        }

        1 -> {
            @Suppress("UNCHECKED_CAST")
            val def = operand as LinkedHashMap<String, Int>
            // Each item's receita is looked up in the map, and the two looked-up values are
            // compared as nullable Ints.
            ComparatorUtils.compareNullable(
                MapLookup.valueFor((a as ReceitaNoCanal).receita, def) as Int?,
                MapLookup.valueFor((b as ReceitaNoCanal).receita, def) as Int?
            )
        }

        2 -> {
            val switchDelegate = operand as SwitchComparator
            val first = switchDelegate.compare(a, b)
            // The tie-breaker passes b before a, so movements that tie under the delegate are
            // ordered by descending id.
            if (first != 0) first
            else ComparatorUtils.compareNullable((b as StockMovement).id, (a as StockMovement).id)
        }

        3 -> {
            @Suppress("UNCHECKED_CAST")
            val delegate = operand as Comparator<Any?>
            val first = delegate.compare(a, b)
            // Ties under the delegate fall back to UiNode.ORDER applied to the two states' nodes.
            if (first != 0) first
            else UiNode.ORDER.compare((a as ViewState).node, (b as ViewState).node)
        }

        4 -> {
            // Because operand is another MultiKeyComparator, orderings nest, and the index
            // compared in ascending order is the last tie-breaker.
            val secondary = operand as MultiKeyComparator
            val first = secondary.compare(a, b)
            if (first != 0) first
            else ComparatorUtils.compareNullable((a as ViewState).index, (b as ViewState).index)
        }

        5 -> {
            val aKey = a as String
            @Suppress("UNCHECKED_CAST")
            val order = operand as List<ContactFieldRow>
            // indexOfFirst yields -1 for a category that is absent from the list.
            val aIndex = order.indexOfFirst { it.category == aKey }
            val bKey = b as String
            val bIndex = order.indexOfFirst { it.category == bKey }
            ComparatorUtils.compareNullable(aIndex, bIndex)
        }

        6 -> {
            val delegate = operand as CadenceViewModel
            val first = delegate.compare(a, b)
            if (first != 0) first
            else {
                // The timestamps are taken from b and a in swapped order, so ties sort by
                // descending timestamp, and a null timestamp counts as an empty string.
                val ta = (b as MailMessage).timestamp; var aTs = ta ?: ""; val tb = (a as MailMessage).timestamp; var bTs = tb ?: ""
                ComparatorUtils.compareNullable(aTs, bTs)
            }
        }

        else -> {
            // Every kind other than 0 to 6 lands here: both numbers become Longs and are ranked by
            // the policy.
            val aValue = (a as Number).toLong()
            val policy = operand as AjusteOk
            ComparatorUtils.compareNullable(policy.rankOf(aValue), policy.rankOf((b as Number).toLong()))
        }
    }

    /**
     * Supplying only a comparator selects kind 3.
     */
    constructor(operand: Comparator<Any?>) : this(3, operand)
}
