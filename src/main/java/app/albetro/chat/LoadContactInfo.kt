package app.albetro.chat

// Função que pede à API o resultado para a chave recebida.
internal fun ChatAttachmentViewModel.keyLoader(): suspend (String) -> Any? = { key ->
    mlClaimApi().fetchByKey(key)
}
