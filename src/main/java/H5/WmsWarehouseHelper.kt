/*
 * Provides small shared helpers: one builds a path-based icon once and keeps it in refreshIcon,
 * two read a ServerMessage's failed-send state, one resolves a warehouse id through fallbacks, and
 * one formats a location's display label. Only the icon code keeps state between calls.
 */
package H5

import app.albetro.feature.chat.ServerMessage
import app.albetro.feature.wmscrossdock.WarehouseLocation
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch
import app.albetro.feature.wmscrossdock.WmsWarehouse
import V0.S_2
import b1.A_2
import b1.c_2
import b1.d_2

object WmsWarehouseHelper {

    var cachedHelper: SharedHelper? = null

    // Builds the "Filled.Refresh" icon once and caches it in refreshIcon.
    fun Refresh(): d_2 {
        val cached = refreshIcon
        if (cached != null) {
            return cached
        }
        val builder = c_2("Filled.Refresh", false)
        val defaultValue = A_2.a
        val fill = S_2(V0.t_2.b)
        val path = t0.a_2.a(17.65f, 6.35f)
        path.g(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
        path.h(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
        path.p(3.57f, 8.0f, 7.99f, 8.0f)
        path.h(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
        path.j(-2.08f)
        path.h(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
        path.h(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
        path.p(2.69f, -6.0f, 6.0f, -6.0f)
        path.h(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
        path.k(13.0f, 11.0f)
        path.j(7.0f)
        path.r(4.0f)
        path.l(-2.35f, 2.35f)
        path.f()
        c_2.a(builder, path.Z, 0, fill)
        val icon = builder.b()
        // Storing the result here lets later calls return it at the top without rebuilding the
        // path.
        refreshIcon = icon
        return icon
    }

    var refreshIcon: d_2? = null

    fun isOutsideServiceWindow(message: ServerMessage): Boolean {
        // All three conditions must hold, so an unsent message is never treated as outside the
        // window.
        return message.isSent && message.status == "failed" && message.sendErrorCode == "fora_da_janela_de_atendimento"
    }

    fun sendErrorText(message: ServerMessage): String? {
        // Yields null when the message is not both sent and failed, or when the trimmed text is
        // empty; "  timeout " becomes "timeout".
        return message.sendErrorMessage?.trim()?.takeIf { it.isNotEmpty() }.takeIf { message.isSent && message.status == "failed" }
    }

    // Falls back to the default warehouse, then to the first one in the list.
    fun resolveWarehouseId(match: WmsCalreRoMatch, warehouses: List<WmsWarehouse>): Int? {
        // A null isDefault counts as not default. With no match id and warehouses ids 3 and 5,
        // where only 5 is default, the result is 5. An empty list gives null.
        return match.warehouseId ?: warehouses.firstOrNull { it.isDefault == true }?.id ?: warehouses.firstOrNull()?.id
    }

    fun locationLabel(loc: WarehouseLocation): String {
        // With no label and no barcode, id 12 gives "#12".
        val base = loc.label ?: (loc.barcode ?: "#${loc.id}")
        return if (loc.locationType == "staging") "$base · ⭐" else base
    }
}
