package app.albetro.aprovacao

/** Por que a confirmação no celular ainda não vale: falta aprovar lá, ou é preciso pedir de novo. */
enum class ApprovalStatus2 { AINDA_NAO_APROVADO, PECA_DE_NOVO }
