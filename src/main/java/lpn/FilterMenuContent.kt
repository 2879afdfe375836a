/*
 * Supplies two menu entries to t_2.b, each with a text and a click handler, and choosing texts,
 * icons and handler type by kind. Kind 0 uses LpnComposables texts with InboxView handlers, kind 1
 * uses FlagComposables texts and icons with FlagResetAction, and every other kind uses
 * MenuComposables texts with FlagResetAction. Each handler wraps one of the two supplied callbacks
 * together with the same statusFilter holder. A handler is kept between invocations and is rebuilt
 * only when composer.g on its callback is true or composer.M returns l_2.a.
 */
package lpn

import C0.e0_2
import C0.l_2
import C0.p_2
import flags.FlagComposables
import app.cadences.jobs.FlagResetAction
import g0.D_2
import inbox.InboxView
import app.team.ui.MenuComposables
import y0.t_2

/** Items of a `DropdownMenu`: two entries, each built with its handler and the shared state. */
class FilterMenuContent(
    private val statusChange: () -> Unit,
    private val warehouseChange: () -> Unit,
    private val statusFilter: e0_2<*>,
    private val kind: Int,
) : (D_2, p_2, Int) -> Unit {
    override fun invoke(
        scope: D_2,
        composer: p_2,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val statusText = LpnComposables.lambdaMoveAction
                    composer.W(-1357598077)
                    val onStatus = statusChange
                    val statusChanged = composer.g(onStatus)
                    var statusClick = composer.M()
                    // The check below compares by identity, so only this exact l_2.a object counts
                    // as having no stored handler.
                    val empty = l_2.a
                    val state = statusFilter
                    // If neither condition holds, the handler returned by M is reused as is, so
                    // the same InboxView instance persists across invocations.
                    if (statusChanged || statusClick === empty) {
                        // InboxView kind 2 wraps statusChange; the warehouse entry below uses kind
                        // 3 with warehouseChange.
                        statusClick = InboxView(onStatus, state, 2)
                        composer.g0(statusClick)
                    }
                    // The stored value comes back untyped, so it is cast to a no-argument function
                    // before being passed on.
                    val onStatusClick = statusClick as () -> Unit
                    composer.q(false)
                    // Only the text, the handler and the two trailing ints are set; the other
                    // parameters get null or false.
                    t_2.b(statusText, onStatusClick, null, null, null, false, null, null, null, composer, 6, 508)
                    val warehouseText = LpnComposables.lambdaCloseAction
                    composer.W(-1357590556)
                    val onWarehouse = warehouseChange
                    val warehouseChanged = composer.g(onWarehouse)
                    var warehouseClick = composer.M()
                    if (warehouseChanged || warehouseClick === empty) {
                        // Receives the same statusFilter holder as the status handler; the
                        // warehouse entry has no holder of its own.
                        warehouseClick = InboxView(onWarehouse, state, 3)
                        composer.g0(warehouseClick)
                    }
                    val onWarehouseClick = warehouseClick as () -> Unit
                    composer.q(false)
                    t_2.b(warehouseText, onWarehouseClick, null, null, null, false, null, null, null, composer, 6, 508)
                }
            }
            1 -> {
                // Example: changed 16 gives 16 and 0x11 = 16, so skipping is possible; 17 or 0
                // gives 17 or 0, so the entries are built.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val statusText = FlagComposables.primaryItemText
                    composer.W(478869116)
                    val onStatus = statusChange
                    val statusChanged = composer.g(onStatus)
                    var statusClick = composer.M()
                    val empty = l_2.a
                    // Both FlagResetAction handlers in this branch share this one holder,
                    // differing only in callback and kind 0 or 1.
                    val state = statusFilter
                    if (statusChanged || statusClick === empty) {
                        statusClick = FlagResetAction(onStatus, state, 0)
                        composer.g0(statusClick)
                    }
                    val onStatusClick = statusClick as () -> Unit
                    composer.q(false)
                    // This variant passes FlagComposables.primaryItemIcon as the fourth argument,
                    // and its trailing ints are 3078 and 500 rather than the 6 and 508 used by the
                    // other kinds.
                    t_2.b(statusText, onStatusClick, null, FlagComposables.primaryItemIcon, null, false, null, null, null, composer, 3078, 500)
                    val warehouseText = FlagComposables.secondaryItemText
                    composer.W(478879743)
                    val onWarehouse = warehouseChange
                    val warehouseChanged = composer.g(onWarehouse)
                    var warehouseClick = composer.M()
                    if (warehouseChanged || warehouseClick === empty) {
                        warehouseClick = FlagResetAction(onWarehouse, state, 1)
                        composer.g0(warehouseClick)
                    }
                    val onWarehouseClick = warehouseClick as () -> Unit
                    composer.q(false)
                    // The secondary entry follows the same pattern, with the secondary icon and
                    // FlagResetAction kind 1.
                    t_2.b(warehouseText, onWarehouseClick, null, FlagComposables.secondaryItemIcon, null, false, null, null, null, composer, 3078, 500)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val statusText = MenuComposables.primaryItemText
                    composer.W(-2018027964)
                    val onStatus = statusChange
                    val statusChanged = composer.g(onStatus)
                    var statusClick = composer.M()
                    val empty = l_2.a
                    val state = statusFilter
                    if (statusChanged || statusClick === empty) {
                        // Kinds 13 and 14 of FlagResetAction serve this default branch, 13 for
                        // statusChange and 14 for warehouseChange.
                        statusClick = FlagResetAction(onStatus, state, 13)
                        composer.g0(statusClick)
                    }
                    val onStatusClick = statusClick as () -> Unit
                    composer.q(false)
                    t_2.b(statusText, onStatusClick, null, null, null, false, null, null, null, composer, 6, 508)
                    val warehouseText = MenuComposables.secondaryItemText
                    composer.W(-2018024444)
                    val onWarehouse = warehouseChange
                    val warehouseChanged = composer.g(onWarehouse)
                    var warehouseClick = composer.M()
                    if (warehouseChanged || warehouseClick === empty) {
                        warehouseClick = FlagResetAction(onWarehouse, state, 14)
                        composer.g0(warehouseClick)
                    }
                    val onWarehouseClick = warehouseClick as () -> Unit
                    composer.q(false)
                    t_2.b(warehouseText, onWarehouseClick, null, null, null, false, null, null, null, composer, 6, 508)
                }
            }
        }
    }
}
