/*
 * Holds the fixed table of chat commands, keyed by lowercased trigger, and recognizes whether a
 * message starts with one of them. findCommand normalizes the text, splits it with tokenize and
 * looks up the first token, lowercased, in that map. tokenize normalizes again and splits on a
 * hand-listed set of Unicode whitespace characters. The map is built once, when the object
 * initializes; associateBy keeps only the last entry for a repeated trigger.
 */
package chat

import entrada.normalizar
import java.util.regex.Pattern

object ChatCommands {

    /** Comandos indexados pelo gatilho em minúsculas. */
    internal val comandos: Map<String, CodeAction> = listOf(
        CodeAction(
            comando = "ship",
            gatilho = "!ship",
            titulo = "Publicar como PR",
            descricao = "Abre um PR com o que está na worktree desta frente.",
            quem = CommandAudience.DISPARO,
        ),
        CodeAction(
            comando = "clear",
            gatilho = "/clear",
            titulo = "Limpar o contexto",
            descricao = "Zera a janela de contexto. O histórico do chat continua aqui.",
            quem = CommandAudience.DISPARO,
        ),
        CodeAction(
            comando = "ios-adhoc",
            gatilho = "!i",
            titulo = "Build iOS (link direto)",
            descricao = "Gera o app e publica no link de instalação OTA.",
            aviso = "Não gasta cota da Apple.",
            quem = CommandAudience.FOUNDER,
        ),
        CodeAction(
            comando = "ios-testflight",
            gatilho = "!ii",
            titulo = "Build iOS (TestFlight)",
            descricao = "Gera o app e sobe pro TestFlight.",
            aviso = "Gasta cota da Apple · ~10 min.",
            quem = CommandAudience.FOUNDER,
        ),
        CodeAction(
            comando = "vinculos",
            gatilho = "!vinculos",
            titulo = "Ver os vínculos com o PC",
            descricao = "Lista as conversas ligadas a uma frente do PC e diz " +
                "quais ficaram sem frente.",
            quem = CommandAudience.FOUNDER,
        ),
        CodeAction(
            comando = "bug",
            gatilho = "!bug",
            titulo = "Responder ao relator",
            descricao = "Manda a resposta pro canal onde o bug foi relatado, " +
                "citando a mensagem original.",
            aviso = "Quem reportou recebe o aviso no celular.",
            quem = CommandAudience.DISPARO,
            pedeArgumento = true,
            argumento = "sua resposta pra quem reportou",
        ),
        CodeAction(
            comando = "link",
            gatilho = "!link",
            titulo = "Vincular a uma frente",
            descricao = "Amarra esta conversa a uma frente de trabalho do PC.",
            aviso = "Enquanto vinculada, só o founder participa da conversa.",
            quem = CommandAudience.FOUNDER,
            pedeArgumento = true,
            argumento = "nome da frente (ex.: dev)",
        ),
        CodeAction(
            comando = "unlink",
            gatilho = "!unlink",
            titulo = "Desvincular a frente",
            descricao = "Solta a conversa da frente do PC. Volta a rodar na nuvem.",
            quem = CommandAudience.FOUNDER,
        ),
    ).associateBy { it.gatilho.lowercase() }

    /**
     * Matches only the first word, ignoring case, and ignores anything after it. For example,
     * "!BUG obrigado" gives the token "!BUG", which becomes "!bug" and finds the bug command. "!i"
     * and "!ii" are separate keys, so exact lookup keeps them apart.
     */
    internal fun findCommand(texto: String): CodeAction? {
        val limpo = normalizar(texto)
        // Without this return, empty text would reach first() on an empty token list, which throws
        // NoSuchElementException.
        if (limpo.isEmpty()) return null
        return comandos[tokenize(limpo).first().lowercase()]
    }

    /** Quebra o texto em tokens pelos separadores Unicode, descartando os vazios. */
    fun tokenize(texto: String): List<String> {
        // The text is normalized before splitting, so callers can pass raw text.
        val limpo = normalizar(texto)
        // Sem UNICODE_CHARACTER_CLASS, `\s` casaria só espaço ASCII: NBSP, o ideográfico
        // U+3000 e os U+2000 ficam enumerados aqui.
        val matcher = Pattern.compile(
            "[\\t\\n\\u000B\\u000C\\r \\u00A0\\u1680\\u2000-" +
                "\\u200A\\u2028\\u2029\\u202F\\u205F\\u3000\\uFEFF]+",
        ).matcher(limpo)
        val tokens = mutableListOf<String>()
        // With no separator at all, the whole text is one token, which the final filter drops if
        // it is empty.
        if (!matcher.find()) {
            tokens.add(limpo)
        } else {
            // Each token runs from the end of the previous separator run to the start of the next
            // one. For example, " !link dev" yields "", "!link" and "dev", and the filter then
            // leaves ["!link", "dev"].
            var inicio = 0
            do {
                tokens.add(limpo.substring(inicio, matcher.start()))
                inicio = matcher.end()
            } while (matcher.find())
            // This is the piece after the last separator, and it is empty when the text ends in
            // whitespace.
            tokens.add(limpo.substring(inicio))
        }
        return tokens.filter { it.isNotEmpty() }
    }
}
