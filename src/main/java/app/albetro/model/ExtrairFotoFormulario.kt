/*
 * Asks the server to read product fields from the given photo text, then fills in only the form
 * fields that are still blank and leaves the filled ones alone. Each extracted value is cleaned,
 * paired with its field, and then either applied or recorded as preserved; the two label lists
 * become one notice. The new form, the cleared lendoFoto flag and the notice go into ui in one
 * copy. A null extraction or any exception clears lendoFoto and sets erroDaFoto instead.
 */
package app.albetro.model

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.products.PedidoDoExtrair

// ── Extrair do formulário: foto → campos ───────────────────────────────────
//
// Pede ao servidor o que a IA leu da foto. O resultado cai nos campos
// vazios do formulário.
internal suspend fun ImportViewModel.extrairFotoFormulario(texto: String) {
    // Any exception thrown by the request ends up in onFailure, where PorQueFalhou.descrever turns
    // it into the erroDaFoto message.
    runCatching { ApiClient.products.extractFromPhoto(PedidoDoExtrair(texto)) }
        .onSuccess { r ->
            val ex = r.extracted
            // A response with no extracted block touches neither the form nor avisoDaIa; it only
            // ends the reading state and shows the error.
            if (ex == null) {
                ui.value = ui.value.copy(
                    lendoFoto = false,
                    erroDaFoto = "A IA n\u00e3o devolveu o que leu da foto \u2014 preencha \u00e0 m\u00e3o."
                )
                return@onSuccess
            }

            // Mapa do que veio >> campo do formulário. O peso vem em
            // g; o cadastro guarda kg. Altura/largura/profundidade
            // vêm em cm e entram direto.
            val peso = ex.peso_g_estimado
            // Text values are trimmed, and an empty result becomes null so the loop skips it.
            // Description takes descricao_longa unless it is null or blank, then falls back to
            // descricao_curta. Weight is divided by 1000 before formatting: for example, 1250 g
            // becomes 1.25 kg.
            val extraidos = listOf(
                CampoDaFoto.NOME to ex.nome?.trim()?.takeIf { it.isNotEmpty() },
                CampoDaFoto.DESCRICAO to (ex.descricao_longa?.takeIf { it.isNotBlank() }
                    ?: ex.descricao_curta)?.trim()?.takeIf { it.isNotEmpty() },
                CampoDaFoto.MARCA to ex.marca?.trim()?.takeIf { it.isNotEmpty() },
                CampoDaFoto.CATEGORIA to ex.categoria_sugerida_ml?.trim()?.takeIf { it.isNotEmpty() },
                CampoDaFoto.GTIN to ex.gtin_visivel?.trim()?.takeIf { it.isNotEmpty() },
                CampoDaFoto.PESO to peso?.let { (it.toDouble() / 1000.0).fmt() },
                CampoDaFoto.ALTURA to ex.dimensoes_cm?.altura.fmt(),
                CampoDaFoto.LARGURA to ex.dimensoes_cm?.largura.fmt(),
                CampoDaFoto.PROFUNDIDADE to ex.dimensoes_cm?.profundidade.fmt()
            )
            // Três saídas possíveis PRA CADA CAMPO:
            //   APLICAR    → estava vazio e a IA trouxe algo
            //   MANTER     → já tinha texto; foto não mexe
            //   IGNORAR?   → IA não trouxe esse campo
            val form = ui.value.form
            // Current values are read from the untouched form while copies pile up in novo; this
            // works because each field is read and written only once.
            var novo = form
            val aplicados = ArrayList<String>()
            val preservados = ArrayList<String>()
            for ((campo, valor) in extraidos) {
                if (valor == null) continue
                val atual = when (campo) {
                    CampoDaFoto.NOME -> form.nome
                    CampoDaFoto.DESCRICAO -> form.descricao
                    CampoDaFoto.MARCA -> form.marca
                    CampoDaFoto.CATEGORIA -> form.categoria
                    CampoDaFoto.GTIN -> form.gtin
                    CampoDaFoto.PESO -> form.peso
                    CampoDaFoto.ALTURA -> form.altura
                    CampoDaFoto.LARGURA -> form.largura
                    CampoDaFoto.PROFUNDIDADE -> form.profundidade
                }
                // Whitespace-only text counts as empty, so the photo value replaces it. Any other
                // text is kept, and its label is added to the preserved list.
                if (!atual.isBlank()) {
                    preservados += campo.label
                    continue
                }
                novo = when (campo) {
                    CampoDaFoto.NOME -> novo.copy(nome = valor)
                    CampoDaFoto.DESCRICAO -> novo.copy(descricao = valor)
                    CampoDaFoto.MARCA -> novo.copy(marca = valor)
                    CampoDaFoto.CATEGORIA -> novo.copy(categoria = valor)
                    CampoDaFoto.GTIN -> novo.copy(gtin = valor)
                    CampoDaFoto.PESO -> novo.copy(peso = valor)
                    CampoDaFoto.ALTURA -> novo.copy(altura = valor)
                    CampoDaFoto.LARGURA -> novo.copy(largura = valor)
                    CampoDaFoto.PROFUNDIDADE -> novo.copy(profundidade = valor)
                }
                aplicados += campo.label
            }

            // Fecha o aviso em português corrido. Uma frase seca,
            // referenciando cada bucket só se ele teve algo.
            val aviso = when {
                // Example: applied [Nome, Peso] and preserved [Marca] give "Preenchi: Nome, Peso.
                // Mantive o que você já tinha escrito em: Marca."
                aplicados.isEmpty() -> when {
                    preservados.isNotEmpty() ->
                        "A foto n\u00e3o trouxe nada al\u00e9m do que voc\u00ea j\u00e1 preencheu \u2014 nada foi alterado."
                    else ->
                        "A foto n\u00e3o trouxe campos novos."
                }
                preservados.isEmpty() ->
                    "Preenchi: ${aplicados.joinToString(", ")}."
                else ->
                    "Preenchi: ${aplicados.joinToString(", ")}." +
                        " Mantive o que voc\u00ea j\u00e1 tinha escrito em: ${preservados.joinToString(", ")}."
            }

            ui.value = ui.value.copy(
                form = novo,
                lendoFoto = false,
                avisoDaIa = aviso
            )
        }
        .onFailure { e ->
            ui.value = ui.value.copy(
                lendoFoto = false,
                erroDaFoto = PorQueFalhou.descrever(e, "ler a foto")
            )
        }
}
