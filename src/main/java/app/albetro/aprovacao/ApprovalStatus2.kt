package app.albetro.aprovacao

// Written from its callers (PaymentsViewModel, MfaViewModel, DeviceViewModel and StepUpMessages'
// mensagemDeAprovacao): no file held it.

/** Por que uma confirmação no celular foi recusada: ainda não aprovada (o mesmo pedido serve) ou peça de novo. */
enum class ApprovalStatus2 { AINDA_NAO_APROVADO, PECA_DE_NOVO }
