package app.albetro.hashing

/** O início rápido de conversa por telefone: se o número já é de um contato (e qual), ou a conversa aberta. */
data class QuickStartResult(val exists: Boolean, val contactId: Int?, val contactName: String?)
