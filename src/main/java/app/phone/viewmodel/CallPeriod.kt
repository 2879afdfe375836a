package app.phone.viewmodel

/** Um período do histórico de chamadas: a chave que a API recebe em range e o rótulo do seletor. */
data class CallPeriod(val key: String, val label: String)
