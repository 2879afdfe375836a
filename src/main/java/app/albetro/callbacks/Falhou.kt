/*
 * A Resposta holding a failure phrase and an optional undo response.
 */
package app.albetro.callbacks

import app.albetro.feature.requisicao.RespostaDoAcabou

internal data class Falhou(
    val frase: String,
    val desfazer: RespostaDoAcabou?,
) : Resposta
