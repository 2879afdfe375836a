package app.chat.media

/** O run acabou; o resultado está em [url]. */
data class ReadyRunState(val runId: Int, val url: String) : MessageMarker {
    /**
     * The url is printed verbatim, so logging this value logs the url.
     */
    override fun toString(): String = "Pronta(runId=$runId, url=$url)"
}
