package warnings

import app.albetro.feature.chat.AvisoDeConfirmacao
import app.albetro.promo.AvisoUtils

// The two checks that ConfirmationWarningContent calls on the server's confirmation notice, under the
// names it calls them by; promo's AvisoUtils holds them.

fun AvisoDeConfirmacao.containsDisintermediation(): Boolean = AvisoUtils.hasPaymentOffPlatform(this)

fun AvisoDeConfirmacao.containsCompetitorLink(): Boolean = AvisoUtils.hasCompetitorLink(this)
