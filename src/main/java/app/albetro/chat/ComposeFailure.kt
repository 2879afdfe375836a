package app.albetro.chat

/** Estado de composição, com a falha opcional em [reason]. */
data class ComposeFailure(val reason: String?) : RunStatus {
    /**
     * With no reason this prints "Compondo(falha=null)".
     */
    override fun toString(): String = "Compondo(falha=$reason)"
}
