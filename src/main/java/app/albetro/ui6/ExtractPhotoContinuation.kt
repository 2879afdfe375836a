/*
 * Asks the products API to read a photo, then merges the suggested values into the detail form
 * state without overwriting anything the user already typed. A failed call or an empty reading
 * ends with an error message and an unchanged form. Otherwise each non-null suggestion is paired
 * with its form field and written only when that field is blank. A notice listing the filled and
 * kept fields is stored with the new form.
 */
package app.albetro.ui6

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.products.PedidoDoExtrair

/** Lê a foto e preenche só os campos vazios do formulário. */
suspend fun DetailViewModel.extractPhoto(imageRef: String) {
    // Any Throwable from the call clears lendoFoto and stores a message from
    // PorQueFalhou.descrever, then returns without touching the form.
    val resposta = try {
        ApiClient.products.extractFromPhoto(PedidoDoExtrair(imageRef))
    } catch (e: Throwable) {
        _estado.value = _estado.value.copy(lendoFoto = false, erroDaFoto = PorQueFalhou.descrever(e, "ler a foto"))
        return
    }
    val sugestao = resposta.extracted
    if (sugestao == null) {
        _estado.value = _estado.value.copy(
            lendoFoto = false,
            erroDaFoto = "A IA não devolveu o que leu da foto — preencha à mão.",
        )
        return
    }

    val atual = _estado.value.form
    // Blank or empty strings become null here, so the loop skips them. Weight arrives in grams and
    // is divided by 1000 before formatting, so 1500 is passed to formatPrice as 1.5.
    val propostas = listOf(
        FormField.NOME to sugestao.nome?.trim()?.takeIf { it.isNotEmpty() },
        // Descrição longa preferida; curta como degrau seguinte.
        FormField.DESCRICAO to
            sugestao.descricao_longa?.trim()?.takeIf { !it.isNullOrBlank() }?.trim()
                ?: sugestao.descricao_curta?.trim()?.takeIf { !it.isNullOrBlank() }?.trim(),
        FormField.MARCA to sugestao.marca?.trim()?.takeIf { it.isNotEmpty() },
        FormField.CATEGORIA to sugestao.categoria_sugerida_ml?.trim()?.takeIf { it.isNotEmpty() },
        FormField.GTIN to sugestao.gtin_visivel?.trim()?.takeIf { it.isNotEmpty() },
        FormField.PESO to sugestao.peso_g_estimado?.let { formatPrice(it / 1000.0) },
        FormField.ALTURA to formatPrice(sugestao.dimensoes_cm?.altura),
        FormField.LARGURA to formatPrice(sugestao.dimensoes_cm?.largura),
        FormField.PROFUNDIDADE to formatPrice(sugestao.dimensoes_cm?.profundidade),
    )

    var novo = atual
    val preenchidos = mutableListOf<String>()
    val mantidos = mutableListOf<String>()
    for ((field, valor) in propostas) {
        if (valor == null) continue
        // Blankness is checked against atual, the form as it was before merging, while the writes
        // accumulate on novo.
        val existente = when (field) {
            FormField.NOME -> atual.name
            FormField.DESCRICAO -> atual.description
            FormField.MARCA -> atual.brand
            FormField.CATEGORIA -> atual.category
            FormField.GTIN -> atual.gtin
            FormField.PESO -> atual.weight
            FormField.ALTURA -> atual.height
            FormField.LARGURA -> atual.width
            FormField.PROFUNDIDADE -> atual.depth
        }
        // A field holding any non-space text keeps its value, and its label goes to mantidos
        // instead.
        if (existente.isBlank()) {
            novo = when (field) {
                FormField.NOME -> novo.copy(name = valor)
                FormField.DESCRICAO -> novo.copy(description = valor)
                FormField.MARCA -> novo.copy(brand = valor)
                FormField.CATEGORIA -> novo.copy(category = valor)
                FormField.GTIN -> novo.copy(gtin = valor)
                FormField.PESO -> novo.copy(weight = valor)
                FormField.ALTURA -> novo.copy(height = valor)
                FormField.LARGURA -> novo.copy(width = valor)
                FormField.PROFUNDIDADE -> novo.copy(depth = valor)
            }
            preenchidos += field.rotulo
        } else {
            mantidos += field.rotulo
        }
    }

    // If the photo filled name and brand but the description was already typed, the notice lists
    // the first two labels after "Preenchi" and the description label after "Mantive". The second
    // branch covers a reading with no usable values at all.
    val aviso = when {
        preenchidos.isEmpty() && mantidos.isNotEmpty() ->
            "A foto não trouxe nada além do que você já preencheu — nada foi alterado."
        preenchidos.isEmpty() -> "A foto não trouxe campos novos."
        else -> buildString {
            append("Preenchi: ").append(preenchidos.joinToString(", ")).append('.')
            if (mantidos.isNotEmpty()) {
                append(" Mantive o que você já tinha escrito em: ")
                append(mantidos.joinToString(", ")).append('.')
            }
        }
    }
    // A single write updates the form, the reading flag and the notice together.
    _estado.value = _estado.value.copy(form = novo, lendoFoto = false, avisoDaIa = aviso)
}
