package app.albetro.chat

/**
 * O destino "nenhum" do push (written from [ChatEventParser.parse], which returns it under this
 * name): sem pedido completo nem chatId válido, o toque não abre nada.
 */
object MoshiProvider : PushDefaults
