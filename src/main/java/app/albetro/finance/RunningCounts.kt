package app.albetro.finance

/** Execução em andamento: quantas já foram confirmadas e quantas restam. */
data class RunningCounts(val confirmadas: Int, val restam: Int?) : EstadoDaExecucao {
    /**
     * A null restam prints as the text "null".
     */
    override fun toString(): String = "Rodando(confirmadas=$confirmadas, restam=$restam)"
}
