package telas

/** Written from isHabilitado() in RequisicaoScreensKt.kt: whether "Pegar material" is on. */
object Configuracao {
    @JvmField
    var habilitado: Boolean = true
}
