package app.bridge

/**
 * Como os termos pendentes aparecem: nada, a tela de aceite (quando se pode aceitar), a faixa
 * (pendentes que não se aceitam aqui) ou o aviso de versão futura.
 */
enum class LegalUiStatus { NADA, TELA, FAIXA, AVISO }
