package app.albetro.model

// Um passo de capa: a mídia e o papel dela.
data class LayerStep(val mediaId: Long, val role: String) {
    /**
     * Printed labels are Portuguese, so they differ from the property names.
     */
    override fun toString(): String = "PassoDeCapa(mediaId=$mediaId, role=$role)"
}
