/*
 * Holds the fixed role options and maps role slugs and hex strings to display values.
 */
package app.team.ui

import androidx.compose.ui.graphics.Color

internal object RoleUtils {
  /** Papéis disponíveis (slug, rótulo). */
  val roles = listOf(
    RoleOption("tenant_admin", "Administrador"),
    RoleOption("supervisor", "Supervisor"),
    RoleOption("agent", "Agente"),
    RoleOption("support", "Suporte"),
  )

  /** `null` quando [override] é igual a [desigualdade]; senão, [override]. */
  fun <T> materiaisOverride(desigualdade: T, override: T): T? = if (desigualdade == override) null else override

  fun parseColor(hex: String?): Color {
    // Null, non-six-digit or non-hex input all fall back to this blue; the '#' is optional.
    if (hex == null) return Color(0xFF3B82F6) // padrão azul
    val clean = hex.removePrefix("#")
    if (clean.length != 6) return Color(0xFF3B82F6)
    val n = clean.toIntOrNull(16) ?: return Color(0xFF3B82F6)
    // Extracts the bytes: 'FF8000' gives n = 0xFF8000, so red 255, green 128, blue 0.
    return Color(n shr 16 and 0xff, n shr 8 and 0xff, n and 0xff)
  }

  /**
   * Aliases share labels; an unknown slug only gets its first letter uppercased, so 'guest' shows
   * 'Guest'.
   */
  fun toRoleLabel(raw: String): String = when (raw) {
    "owner" -> "Dono"
    "admin", "tenant_admin" -> "Admin"
    "supervisor" -> "Supervisor"
    "agent", "member" -> "Agente"
    "viewer" -> "Visualizador"
    "support" -> "Suporte"
    else -> raw.replaceFirstChar { it.uppercase() }
  }
}
