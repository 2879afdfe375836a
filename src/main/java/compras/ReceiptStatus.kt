package compras

/** Em que pé está o "por que não casou" de uma nota ([Empty], [Failed], [Unknown], [ProntoState]). */
interface ReceiptStatus
