package app.albetro.ui6

/** O tom de um cartão da analítica do catálogo: neutro, pede atenção, ou valor em dinheiro. */
enum class Tone { NEUTRO, ATENCAO, DINHEIRO }
