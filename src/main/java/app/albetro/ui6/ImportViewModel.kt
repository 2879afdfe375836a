/*
 * Turns the raw CSV text in csvCru into an import preview. montarPrevia parses it off the main
 * thread with lerCsv, matches header columns to CampoProduto fields, hands both to
 * ImportAssembler.montar and replaces the whole ui state with the PREVIA step. csvCru must be set
 * before montarPrevia is called, or nothing happens. lerCsv does not throw on bad input: it
 * records unclosed quotes, a missing header, duplicate header names, short or long rows and
 * header-only files as CsvIssue entries, and pads short rows so that every data row has at least
 * the header's width.
 */
package app.albetro.ui6

import androidx.lifecycle.ViewModel
import app.albetro.core.net.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class ImportViewModel : ViewModel() {

    private val api = ApiClient.criar(ProductImportApi::class.java)

    private val _uiState = MutableStateFlow(ProductImportUiState())
    val uiState: StateFlow<ProductImportUiState> = _uiState.asStateFlow()

    /** O CSV cru do arquivo escolhido. */
    var csvCru: String? = null

    /** Lê o CSV, casa as colunas com os campos e monta a prévia. */
    suspend fun montarPrevia(separadorForcado: Char?, nomeArquivo: String) {
        // With no CSV loaded, the call returns and the state is left as it was.
        val csv = csvCru ?: return

        val tabela = withContext(Dispatchers.Default) { lerCsv(csv, separadorForcado) }
        val colunas = detectarColunas(tabela.cabecalho)
        val montagem =
            withContext(Dispatchers.Default) { ImportAssembler.montar(tabela, colunas) }

        // This is a fresh state object, so any field not passed here takes its constructor
        // default.
        _uiState.value = ProductImportUiState(
            passo = Passo.PREVIA,
            nomeArquivo = nomeArquivo,
            tabela = tabela,
            colunas = colunas,
            montagem = montagem,
            separadorForcado = separadorForcado,
        )
    }

    /** Cada campo fica com a primeira coluna livre cujo cabeçalho bate com um dos seus apelidos. */
    private fun detectarColunas(cabecalho: List<String>): LinkedHashMap<CampoProduto, Int> {
        // Headers and aliases are compared only after CsvReader.normalizar.
        val normalizados = cabecalho.map { CsvReader.normalizar(it) }
        val colunas = LinkedHashMap<CampoProduto, Int>()
        val usadas = HashSet<Int>()
        // Fields are tried in CampoProduto.entries order, so an earlier field wins a column that a
        // later one also matches.
        for (campo in CampoProduto.entries) {
            for (apelido in campo.apelidos) {
                // indexOfFirst only ever returns the first column with this alias. If that column
                // is taken, the next alias is tried, not a later column with the same header.
                // Blank headers never match.
                val indice = normalizados.indexOfFirst { it == apelido && it.isNotEmpty() }
                if (indice >= 0 && indice !in usadas) {
                    colunas[campo] = indice
                    usadas.add(indice)
                    break
                }
            }
        }
        // Fields with no match are absent from the map. The LinkedHashMap keeps them in entries
        // order.
        return colunas
    }
}

/** Conta os separadores da primeira linha (fora de aspas) e fica com o mais frequente; vírgula se nenhum. */
private fun detectarSeparador(texto: String): Char {
    // The BOM is dropped so that it is not read as part of the first header.
    val s = texto.removePrefix("\uFEFF")
    val contagem = IntArray(CsvReader.SEPARADORES.size)
    var i = 0
    var entreAspas = false
    while (i < s.length) {
        val ch = s[i]
        if (ch == '"') {
            // A doubled quote inside quotes is one escaped quote. Both characters are skipped so
            // the quote state does not flip.
            if (entreAspas && i + 1 < s.length && s[i + 1] == '"') {
                i += 2
                continue
            }
            entreAspas = !entreAspas
            i++
            continue
        }
        if (!entreAspas) {
            // Only the first record is counted. A line break inside quotes does not end it.
            if (ch == '\n' || ch == '\r') break
            val indice = CsvReader.SEPARADORES.indexOf(ch)
            if (indice >= 0) contagem[indice]++
        }
        i++
    }
    // On a tie, maxByOrNull keeps the first index, so the earlier entry in SEPARADORES wins.
    val maisFrequente = contagem.indices.maxByOrNull { contagem[it] }
    var separador = ','
    // If no separator appears, the result falls back to a comma.
    if (maisFrequente != null && contagem[maisFrequente] != 0) {
        separador = CsvReader.SEPARADORES[maisFrequente]
    }
    return separador
}

private fun lerCsv(texto: String, separadorForcado: Char?): CsvTable {
    val separador = separadorForcado ?: detectarSeparador(texto)
    val problemas = ArrayList<CsvIssue>()
    val s = texto.removePrefix("\uFEFF")

    val linhas = ArrayList<CsvRow>()
    val campos = ArrayList<String>()
    val atual = StringBuilder()
    // linhaFisica follows every physical line. inicioDaLinha holds the line where the current
    // record began, and the two differ once a quoted field spans lines.
    var linhaFisica = 1
    var inicioDaLinha = 1
    var i = 0
    var entreAspas = false
    // O campo atual já abriu aspas uma vez; outra aspa nele vira texto.
    var campoComAspas = false
    var aspasAbertasEm: Int? = null

    while (i < s.length) {
        val ch = s[i]
        if (!entreAspas) {
            // A quote opens quoting only at the very start of a field and only once. For example,
            // "a"b gives ab, and x"y stays x"y.
            if (ch == '"' && atual.isEmpty() && !campoComAspas) {
                aspasAbertasEm = linhaFisica
                i++
                entreAspas = true
                campoComAspas = true
                continue
            }
            // The flag is reset so that the next field may be quoted.
            if (ch == separador) {
                campos.add(atual.toString())
                atual.setLength(0)
                i++
                campoComAspas = false
                continue
            }
            if (ch == '\r' || ch == '\n') {
                campos.add(atual.toString())
                atual.setLength(0)
                linhas.add(CsvRow(inicioDaLinha, ArrayList(campos)))
                campos.clear()
                inicioDaLinha = linhaFisica + 1
                // CRLF is consumed as one break, so no empty row appears between CR and LF.
                i += if (ch == '\r' && i + 1 < s.length && s[i + 1] == '\n') 2 else 1
                linhaFisica = inicioDaLinha
                campoComAspas = false
                continue
            }
            atual.append(ch)
        } else {
            if (ch == '"' && i + 1 < s.length && s[i + 1] == '"') {
                atual.append('"')
                i += 2
                continue
            }
            if (ch == '"') {
                i++
                aspasAbertasEm = null
                entreAspas = false
                continue
            }
            // Inside quotes, CR and CRLF become a single \n in the value and advance the line
            // count once.
            if (ch == '\r') {
                atual.append('\n')
                linhaFisica++
                i += if (i + 1 < s.length && s[i + 1] == '\n') 2 else 1
                continue
            }
            if (ch == '\n') {
                atual.append('\n')
                linhaFisica++
            } else {
                atual.append(ch)
            }
        }
        i++
    }
    // This flushes a last record that has no trailing newline. campoComAspas also catches a final
    // "" whose value is empty.
    if (atual.isNotEmpty() || campos.isNotEmpty() || campoComAspas) {
        campos.add(atual.toString())
        atual.setLength(0)
        linhas.add(CsvRow(inicioDaLinha, ArrayList(campos)))
        campos.clear()
    }

    // The unclosed field still becomes a row, holding the rest of the file.
    if (aspasAbertasEm != null) {
        problemas.add(
            CsvIssue(
                CsvIssueKind.ASPAS_NAO_FECHADAS,
                aspasAbertasEm,
                "Aspas abertas na linha $aspasAbertasEm e nunca fechadas — o resto do arquivo virou um campo só.",
            )
        )
    }

    // Blank rows are counted, then dropped before the header is chosen.
    val emBranco = linhas.count { CsvReader.linhaEmBranco(it) }
    val naoVazias = linhas.filterNot { CsvReader.linhaEmBranco(it) }

    if (naoVazias.isEmpty()) {
        problemas.add(CsvIssue(CsvIssueKind.SEM_CABECALHO, 1, "Arquivo vazio ou sem cabeçalho."))
        return CsvTable(separador, emptyList(), emptyList(), emBranco, problemas)
    }

    // The header is the first non-blank row, even if blank lines come before it.
    val cabecalho = naoVazias.first().campos
    val dados = naoVazias.drop(1)

    val vistos = HashMap<String, Int>()
    cabecalho.forEachIndexed { indice, nome ->
        val chave = CsvReader.normalizar(nome)
        if (chave.isNotEmpty()) {
            // Positions in the message are 1-based. For example, duplicates at indexes 1 and 4 are
            // reported as positions 2 and 5.
            val anterior = vistos[chave]
            if (anterior != null) {
                problemas.add(
                    CsvIssue(
                        CsvIssueKind.CABECALHO_DUPLICADO,
                        naoVazias.first().linha,
                        "Coluna \"$nome\" aparece duas vezes (posições ${anterior + 1} e ${indice + 1}); vale a primeira.",
                    )
                )
            } else {
                vistos[chave] = indice
            }
        }
    }

    for (linha in dados) {
        // Short rows are reported and then skipped here. They are padded below.
        if (linha.campos.size < cabecalho.size) {
            problemas.add(
                CsvIssue(
                    CsvIssueKind.COLUNAS_A_MENOS,
                    linha.linha,
                    "Linha ${linha.linha}: ${linha.campos.size} colunas, o cabeçalho tem ${cabecalho.size} — as que faltam ficam vazias.",
                )
            )
            continue
        }
        // Long rows are reported but kept with their extra fields.
        if (linha.campos.size > cabecalho.size) {
            problemas.add(
                CsvIssue(
                    CsvIssueKind.COLUNAS_A_MAIS,
                    linha.linha,
                    "Linha ${linha.linha}: ${linha.campos.size} colunas, o cabeçalho tem ${cabecalho.size} — provável separador solto num valor.",
                )
            )
        }
    }

    if (dados.isEmpty()) {
        problemas.add(
            CsvIssue(
                CsvIssueKind.SEM_LINHAS,
                naoVazias.first().linha,
                "O arquivo tem só o cabeçalho — nenhuma linha de produto.",
            )
        )
    }

    val completas = dados.map { linha ->
        if (linha.campos.size < cabecalho.size) {
            // For example, with a header of 5 and a row of 3, two empty strings are appended. The
            // row keeps its starting line.
            val faltando = List(cabecalho.size - linha.campos.size) { "" }
            CsvRow(linha.linha, linha.campos + faltando)
        } else {
            linha
        }
    }

    return CsvTable(separador, cabecalho, completas, emBranco, problemas)
}
