/*
 * Shared helpers for the team screens turn raw role and colour values into display values and
 * strip unchanged fields from partial edits.
 */
package team.members.ui

import androidx.compose.ui.graphics.Color

internal val roles: List<RoleOption> = listOf(
    RoleOption("tenant_admin", "Administrador"),
    RoleOption("supervisor", "Supervisor"),
    RoleOption("agent", "Agente"),
    RoleOption("support", "Suporte"),
)

// Returns null when the value did not change, so only edited fields are sent
fun <T> nullIfEqual(old: T, new: T): T? = if (old == new) null else new

/**
 * Only six hex digits after an optional '#' are accepted; "#10FF00" gives red 16, green 255, blue
 * 0, and anything else gets the fallback blue.
 */
fun parseColor(hex: String?): Color = hex?.removePrefix("#")?.takeIf { it.length == 6 }?.toIntOrNull(16)?.let {
    Color(
        red = (it shr 16) and 0xFF,
        green = (it shr 8) and 0xFF,
        blue = it and 0xFF
    )
} ?: Color(0xFF3B82F6)

/**
 * Unknown values are shown with just their first character uppercased.
 */
fun roleLabel(raw: String): String = when (raw) {
    "viewer" -> "Visualizador"
    "agent", "member" -> "Agente"
    "supervisor" -> "Supervisor"
    "support" -> "Suporte"
    "owner" -> "Dono"
    "admin", "tenant_admin" -> "Admin"
    else -> raw.replaceFirstChar { it.uppercase() }
}
