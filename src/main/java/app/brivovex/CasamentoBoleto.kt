package app.brivovex

/**
 * How a payable's boleto matches it (FinanceiroSections' TituloAPagarCard, StatusTitulo's pieces): none,
 * matched, probable, a boleto with no title, or a Pix with no boleto.
 */
enum class CasamentoBoleto { NENHUM, CASADO, PROVAVEL, SEM_TITULO, PIX }
