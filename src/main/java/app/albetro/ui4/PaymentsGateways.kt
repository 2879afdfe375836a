package app.albetro.ui4

import app.albetro.feature.payments.GatewayNaTela

// Written from PaymentsScreen's calls and comments (PaymentsComposables.kt): no file held them.

/** Os gateways que a conta pode escolher: os com disponivel exatamente true e um id; nenhum sem lista. */
fun visibleGateways(gateways: List<GatewayNaTela>?): List<GatewayNaTela> =
    gateways.orEmpty().filter { it.disponivel == true && !it.id.isBlank() }

/** O gateway visível do provedor salvo, ou null sem provedor ou quando ele não está entre os visíveis. */
fun findGateway(provider: String?, gateways: List<GatewayNaTela>?): GatewayNaTela? =
    provider?.takeIf { !it.isBlank() }?.let { id -> visibleGateways(gateways).firstOrNull { it.id == id } }
