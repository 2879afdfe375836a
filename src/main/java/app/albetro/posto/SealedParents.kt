package app.albetro.posto

// Os pais das leituras do posto, escritos a partir das suas variantes (JaLeuTudo, ForaDoPedido):
// nenhum arquivo os declara.

/** O resultado da leitura de um código no posto. */
sealed interface ResultadoDaLeitura

/** O resultado de um código conferido contra o pedido. */
sealed interface ResultadoDoCodigo

/** Um aviso sobre a leitura na retirada (NoPedido, Limitado), escrito a partir das variantes. */
sealed interface Aviso

/** O passo de credencial de quem está no posto (EscolherPostoAction), escrito a partir de quem o usa. */
enum class TipoCredencial { PIN, ROSTO, SEM_CREDENCIAL }
