package app.email.ui

/** Como o compositor abre: um e-mail novo, resposta, resposta a todos ou encaminhamento; title é o seu título. */
enum class ComposeMode(val title: String) {
    NEW("Novo e-mail"),
    REPLY("Responder"),
    REPLY_ALL("Responder a todos"),
    FORWARD("Encaminhar"),
}
