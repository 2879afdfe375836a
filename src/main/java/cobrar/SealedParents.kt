package cobrar

// The parent type that this folder's charge messages name and that no file held, written from those
// variants (AlreadyCharged, ChargeAction, built by pendingChargeMessage; they override no member).

/** The message about the order pending in a conversation (AlreadyCharged, ChargeAction). */
interface ChargeMessage

// Written from their callers in this folder: the charge's means (Card.family, ChargeSent.family, the
// credential that CriarCobranca picks) and what the screen offers after a refusal (Refusal.gesture,
// CriarCobranca's and CobrancaViewModel's checks); Card, ChargeSent and Refusal named them under the
// generated CycleCountLoadResult and RouteStatus.

/** O meio da cobrança gerada. */
enum class TipoDaCobranca { PIX, LINK, BOLETO }

/** O gesto que a recusa do servidor oferece. */
enum class AcaoDaRecusa { NENHUM, GERAR_MESMO_ASSIM, TROCAR_DE_MEIO, PEDIDO_NAO_COBRAVEL }
