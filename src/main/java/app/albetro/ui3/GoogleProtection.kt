package app.albetro.ui3

/** Aplicar no Google a proteção proposta; [target] é a proposta como o servidor a mandou. */
data class GoogleProtection(val target: Map<String, Any?>) : MarketingAction
