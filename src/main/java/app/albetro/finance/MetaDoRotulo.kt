package app.albetro.finance

import status.Severity

/** Como um rótulo se apresenta. */
internal data class Meta(
    val rotulo: String,
    val tom: Severity,
    val frase: String,
)
