package app.albetro.scheduling

import app.albetro.core.net.ApiClient
import app.albetro.feature.brivavio.AceiteDoCalreRo

/** Accepts cross-dock matches in bulk and describes the outcome. */
suspend fun acceptCalreRoMessage(): String {
    // Only the failures list picks the wording. When it is empty, accepted and total are shown as
    // returned, whatever their difference.
    val result = ApiClient.brivavio.acceptAllCalreRo(
        AceiteDoCalreRo(),
    )
    // At most three failures are listed.
    return if (result.failures.isEmpty()) {
        "${result.accepted} de ${result.total} aceitos — vão direto para a expedição"
    } else {
        "${result.accepted} de ${result.total} aceitos · " +
            "${result.failures.size} falharam: ${result.failures.take(3).joinToString("; ") { it.error.orEmpty() }}"
    }
}
