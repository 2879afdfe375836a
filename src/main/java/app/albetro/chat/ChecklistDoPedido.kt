/*
 * Push target ChatEventParser returns when checklist, externalOrderId and platform are all set.
 */
package app.albetro.chat

data class ChecklistDoPedido(
    val orderId: String,
    val platform: String
) : PushDefaults
