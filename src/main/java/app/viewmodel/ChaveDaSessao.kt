package app.viewmodel

/** Identifica uma sessão pelo usuário e pela organização. */
data class ChaveDaSessao(val userId: String, val organizationId: Int)
