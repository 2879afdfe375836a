package warnings

import app.albetro.feature.chat.AvisoDeConfirmacao

// Written from ConfirmationWarningContent, which reads the server's confirmation notice through
// these two checks: a payment found off the platform is disintermediation, and a link whose
// category is "competitor" points at another marketplace.

fun AvisoDeConfirmacao.containsDisintermediation(): Boolean =
    offPlatform.orEmpty().any { it.kind == "payment" }

fun AvisoDeConfirmacao.containsCompetitorLink(): Boolean =
    links.orEmpty().any { it.category == "competitor" }
