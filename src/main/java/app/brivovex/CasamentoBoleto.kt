package app.brivovex

/** How a payable's boleto matches it (FinanceiroSections' TituloAPagarCard): none, matched, or probable. */
enum class CasamentoBoleto { NENHUM, CASADO, PROVAVEL }
