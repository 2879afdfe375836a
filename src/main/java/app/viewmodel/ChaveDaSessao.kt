package app.viewmodel

/** Identifica uma sessão pelo usuário e pela organização. */
data class SessionKey(val userId: String, val organizationId: Int)
