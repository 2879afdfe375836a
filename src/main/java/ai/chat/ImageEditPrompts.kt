package ai.chat

/** Atalhos prontos das imagens do chat. */
object ImageEditPrompts {

    /** Atalhos exibidos como chips de edição de imagem. */
    val shortcuts: List<Atalho> = listOf(
        Atalho(
            id = "cor",
            rotulo = "Trocar cor ou acabamento",
            texto = "Troque a cor (ou o acabamento) de … para …, mantendo a forma, o material, o enquadramento e a luz."
        ),
        Atalho(
            id = "trocar-peca",
            rotulo = "Trocar uma peça",
            texto = "Troque … da imagem 1 por … da imagem 2, mantendo a posição, a escala, a sombra e a luz da cena."
        ),
        Atalho(
            id = "tirar",
            rotulo = "Tirar um objeto",
            texto = "Tire … da imagem e preencha o espaço com o que estaria atrás, sem mexer no resto."
        ),
        Atalho(
            id = "acrescentar",
            rotulo = "Acrescentar decoração",
            texto = "Acrescente … em escala real e com a mesma luz da cena, sem mexer no resto."
        ),
        Atalho(
            id = "fundo",
            rotulo = "Trocar o fundo",
            texto = "Mantenha o produto exatamente como está e troque só o fundo por …"
        ),
        Atalho(
            id = "luz",
            rotulo = "Mudar a luz",
            texto = "Mude a luz para … (manhã suave, fim de tarde dourado ou noite com luz quente), sem mexer nos objetos."
        ),
        Atalho(
            id = "remover-fundo",
            rotulo = "Remover fundo",
            texto = "Remova completamente o fundo desta imagem, mantendo o produto intacto e com bordas limpas. Fundo branco puro de estúdio."
        ),
        Atalho(
            id = "qualidade",
            rotulo = "Melhorar qualidade",
            texto = "Aumente a resolução e a nitidez desta imagem (upscale), preservando fielmente todos os detalhes, cores, proporções e composição. Não altere nada além da qualidade."
        )
    )

    /** Chaves tiradas dos parâmetros herdados antes de montar uma edição. */
    val reservedKeys: List<String> = listOf("prompt", "imageUrls", "inputImageUrls", "previousImageUrls", "mode", "_stepId")

    /** Modos de geração a partir de uma imagem. */
    val editModes = setOf("edit", "upscale", "variation")

    /** Rótulos genéricos: uma opção única com um deles não conta como prompt de verdade. */
    val promptLabels = setOf("Seu prompt", "Alterar", "Última geração")

    /** Atalhos indexados pelo id. */
    val shortcutsById: Map<String, Atalho> by lazy { shortcuts.associateBy { it.id } }

    /** Monta o pedido de edição da imagem [base] com o [texto]; null se algum dos dois vier vazio. */
    fun buildEditRequest(
        base: String,
        seed: Long?,
        texto: String
    ): AdjustmentBatch? {
        // Both inputs are trimmed first, so whitespace-only values count as empty and yield null.
        // For example, base "  " gives no request.
        val baseLimpa = base.trim()
        val textoLimpo = texto.trim()
        if (baseLimpa.isEmpty() || textoLimpo.isEmpty()) return null
        val herdados = VariationBatchBuilder.withoutInternalKeys(null).toMutableMap()
        // Strips stale prompt, image lists, mode and step id from the inherited params so they
        // cannot leak into the new edit. Mode and previousImageUrls are set again below.
        reservedKeys.forEach { herdados.remove(it) }
        // Only a String aspect ratio is carried over. Any other type is ignored, and an empty
        // string is dropped when the payload is built.
        val ratioHerdado = herdados["aspectRatio"] as? String
        val payload = mutableMapOf<String, Any>(
            "prompt" to textoLimpo
        )
        seed?.let { payload["seed"] = it }
        ratioHerdado?.takeIf { it.isNotEmpty() }?.let { payload["aspectRatio"] = it }
        val urls = linkedSetOf(baseLimpa)
        // The result always has exactly one payload entry and one image URL, the trimmed base.
        // Mode is forced to "edit" because the right-hand map wins over inherited keys.
        return AdjustmentBatch(
            listOf(payload),
            urls.toList(),
            herdados + mapOf(
                "mode" to "edit",
                "previousImageUrls" to listOf(baseLimpa)
            )
        )
    }

    /**
     * Indica se o servidor mandou só uma opção e ela é genérica (rótulo em [promptLabels])
     * ou tem o texto em branco.
     */
    fun hasOnlyPlaceholderOption(opcoesDoServidor: List<AiPromptOption>): Boolean {
        // An empty list or more than one option never counts as a placeholder.
        if (opcoesDoServidor.size != 1) return false
        val opcao = opcoesDoServidor.first()
        // A null label becomes null, which is never in promptLabels. Such an option counts only if
        // its text is blank. For example, a single option labeled " Alterar " matches after
        // trimming.
        val rotulo = opcao.label?.trim()
        return rotulo in promptLabels || opcao.text.isBlank()
    }

    /**
     * Deduplica as opções pelo TEXTO, sem diferenciar maiúsculas. Se o servidor só mandou uma
     * opção genérica, os prompts do nicho entram antes dela.
     */
    fun uniqueByText(
        opcoesDoServidor: List<AiPromptOption>,
        doNicho: List<AiPromptOption>
    ): ArrayList<AiPromptOption> {
        // Niche prompts go first so that, on a clash with the placeholder's text, the niche entry
        // is the one kept.
        val opcoes = if (hasOnlyPlaceholderOption(opcoesDoServidor)) doNicho + opcoesDoServidor else opcoesDoServidor
        val vistos = HashSet<String>()
        val resultado = ArrayList<AiPromptOption>()
        for (p in opcoes) {
            // The first occurrence wins, and later ones are dropped. The key is trimmed and
            // lowercased, so "Foo " and "foo" collapse into one.
            if (vistos.add(p.text.trim().lowercase())) resultado.add(p)
        }
        return resultado
    }
}
