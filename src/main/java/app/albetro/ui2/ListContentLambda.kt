/*
 * A one-argument callback over a shared items list, where kind picks one of six uses. Kinds 0 and
 * 2 call h0.f_2.o with items.size. The others build an entry key, resolve a match against items,
 * copy NotificationPreferences with items as new values, or rank an installment bucket by its
 * status.
 */
package app.albetro.ui2

import app.albetro.entries.GroupEntry
import app.albetro.entries.ItemEntry
import app.albetro.entries.ListEntry
import app.albetro.feature.financeiro.BaldeDeParcelas
import app.albetro.feature.settings.NotificationPreferences
import app.access.screen.ListIndexChecker
import app.access.screen.ListItemContent
import automations.state.CodeHelpers

class ListContentLambda(
    val items: List<Any?>,
    val kind: Int,
) : t7.c_2<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                (arg as h0.f_2).o(items.size, ItemKeyLambda(ValueMapper(10), 6, items), ListIndexChecker(items, 28), K0.e_2(ListItemContent(items, 4), true, -632812321))
                return Unit
            }
            1 -> {
                val item = items[arg as Int] as ListEntry
                return when (item) {
                    is ItemEntry -> android.gov.nist.javax.sip.address.a_2.k(item.data.id, "a-")
                    is GroupEntry -> CodeHelpers.concat("g-", item.data.id)
                    else -> throw A2.c_2()
                }
            }
            2 -> {
                (arg as h0.f_2).o(items.size, null, ListItemContent2(items, 25), K0.e_2(ListItemContent(items, 7), true, -632812321))
                return Unit
            }
            3 -> {
                // Group 1 is a 1-based number, so "3" selects items[2]. An out-of-range index, or
                // text left empty after B7.n_2.j0, falls back to a.group(); non-digits make
                // parseInt throw.
                val v = Integer.parseInt(((arg as B7.h_2).a() as B7.f_2).get(1) as String) - 1
                return (items.getOrNull(v) as String?)?.let {
                    val trimmed = B7.n_2.j0(it).toString()
                    if (trimmed.length > 0) trimmed else null
                } ?: (arg as B7.h_2).a.group()
            }
            4 -> {
                return NotificationPreferences.`copy$default`(arg as NotificationPreferences, null, null, null, null, null, null, items, null, null, null, null, null, null, 8127, null)
            }
            else -> {
                val status = (arg as BaldeDeParcelas).installmentStatus
                val idx = items.indexOf(status)
                // A status missing from items maps to items.size, one past every real index: with
                // items [A, B], status C gives 2.
                return if (idx < 0) items.size else idx
            }
        }
    }
}
