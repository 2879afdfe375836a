/*
 * Keeps one send record per key in a text file and rewrites the whole file on every change. Each
 * mutating method takes the shared lock, loads the full map with carregar, changes one record and
 * saves it through a temp file. A record closes once it has a desfecho. After that registrarEnvio
 * and registrarFalha no longer change it, but registrarEntrega can still move a SENT record to
 * DELIVERED or FAILED.
 */
package app.albetro.telefonia

import app.albetro.promo.joinIdList
import app.albetro.promo.parseIdList
import java.io.File
import app.albetro.telefonia.DesfechoEnvio as DetailState
import java.util.Base64

/**
 * Persiste os registros de pareamento num arquivo de texto, uma linha por chave:
 * "v1" e os campos separados por tab, com a chave e o código em Base64.
 */
internal class RegistroArquivo(private val arquivo: File) {

    /**
     * Cap on stored keys. Only criarRegistro enforces it, by evicting the oldest keys in file
     * order.
     */
    private val limite = 2000

    /** Reconstrói o mapa chave→registro do arquivo; linha torta é pulada, não derruba. */
    fun carregar(): LinkedHashMap<String, Registro> {
        val mapa = linkedMapOf<String, Registro>()
        if (!arquivo.exists()) return mapa
        arquivo.readLines(Charsets.UTF_8).forEach { linha ->
            val p = linha.split('\t')
            // A line that does not have exactly seven tab-separated fields, or does not start with
            // "v1", is skipped.
            if (p.size != 7 || p[0] != "v1") return@forEach
            runCatching {
                val chave = String(decoder.decode(p[1]), Charsets.UTF_8)
                val desfecho = if (p[5] != "-")
                    // An unknown outcome value makes the block yield null, so the whole line is
                    // dropped.
                    DetailState.values().firstOrNull { it.valor == p[5] } ?: return@runCatching null
                else null
                val codigo = String(decoder.decode(p[6]), Charsets.UTF_8)
                // A blank key also drops the line. Bad Base64 or a non-numeric part count throws
                // inside runCatching and is dropped the same way.
                if (chave.isBlank()) return@runCatching null
                Registro(
                    id = chave,
                    partes = p[2].toInt().coerceAtLeast(1),
                    ok = parseIdList(p[3]),
                    entregues = parseIdList(p[4]),
                    desfecho = desfecho,
                    codigo = codigo.ifEmpty { null },
                )
            }.getOrNull()?.let { mapa[it.id] = it }
        }
        return mapa
    }

    /** Escreve atômico (tmp + rename). */
    private fun salvar(mapa: LinkedHashMap<String, Registro>) {
        arquivo.parentFile?.mkdirs()
        val tmp = File(arquivo.parentFile, arquivo.name + ".tmp")
        val b64 = encoder::encodeToString
        // The separator is empty because each record already ends with "\n" through the postfix.
        tmp.writeText(mapa.values.joinToString(separator = "") { r ->
            listOf(
                "v1",
                b64(r.id.toByteArray()),
                r.partes.toString(),
                joinIdList(r.ok),
                joinIdList(r.entregues),
                r.desfecho?.valor ?: "-",
                b64((r.codigo ?: "").toByteArray()),
            ).joinToString("\t", postfix = "\n")
        })
        // If the rename fails, the old file is deleted and the rename is tried once more.
        if (!tmp.renameTo(arquivo)) { arquivo.delete(); tmp.renameTo(arquivo) }
    }

    /** Garante que [chave] existe (idempotente). */
    fun criarRegistro(partes: Int, chave: String) {
        synchronized(lock) {
            val mapa = carregar()
            // An existing key keeps its original part count.
            if (chave in mapa) return@synchronized
            mapa[chave] = Registro(chave, partes.coerceAtLeast(1), emptySet(), emptySet(), null, null)
            // Insertion order puts the oldest key first. With 2001 keys, exactly one is removed.
            while (mapa.size > limite) mapa.remove(mapa.keys.first())
            salvar(mapa)
        }
    }

    /** SMS [i] aprovado (`enviado`=true) ou com falha genérica (`enviado`=false). */
    fun registrarEnvio(chave: String, codigo: String?, i: Int, enviado: Boolean): Resultado {
        synchronized(lock) {
            val mapa = carregar()
            // An unknown or already closed key reports the send as closed and gives no status.
            val reg = mapa[chave] ?: return Resultado(null, envioFechado = true)
            if (reg.desfecho != null) return Resultado(null, envioFechado = true)
            // One failed part closes the whole key as FAILED at once.
            val novo = if (!enviado) reg.copy(desfecho = DetailState.FAILED, codigo = codigo ?: "GENERIC_FAILURE")
            else {
                val aprovados = reg.ok + i
                // ok is a set, so a repeated part index counts once. With partes=3 and ok={0,1},
                // adding 2 gives size 3 and the record becomes SENT.
                if (aprovados.size >= reg.partes) reg.copy(ok = aprovados, desfecho = DetailState.SENT)
                else reg.copy(ok = aprovados)
            }
            mapa[chave] = novo
            salvar(mapa)
            return Resultado(novo.paraStatus(), novo.desfecho != null)
        }
    }

    /** SMS [i] entregue (`deuCerto`=0) ou com falha de entrega (`deuCerto`>=64). */
    fun registrarEntrega(chave: String, i: Int, deuCerto: Int?): RemoteStatus? {
        synchronized(lock) {
            val mapa = carregar()
            val reg = mapa[chave] ?: return null
            // Records with no outcome yet or marked SENT still accept deliveries, so delivery can
            // complete before SENT is reached.
            if (reg.desfecho == DetailState.FAILED || reg.desfecho == DetailState.DELIVERED) return null
            val novo = when (deuCerto) {
                0 -> {
                    val entregues = reg.entregues + i
                    if (entregues.size >= reg.partes)
                        reg.copy(entregues = entregues, desfecho = DetailState.DELIVERED, codigo = null)
                    else reg.copy(entregues = entregues)
                }
                // Falha de ENTREGA (>=64) fecha como failed; códigos abaixo disso são ignorados.
                else -> {
                    // A null code or one below 64 returns without saving anything.
                    if (deuCerto == null || deuCerto < 64) return null
                    reg.copy(desfecho = DetailState.FAILED, codigo = "ENTREGA_FALHOU")
                }
            }
            mapa[chave] = novo
            salvar(mapa)
            // A status is reported only when the outcome changes. A partial delivery is saved but
            // returns null.
            return if (novo.desfecho != reg.desfecho) novo.paraStatus() else null
        }
    }

    /** Fecha [chave] como failed com [codigo]. Sem registro, devolve null. */
    fun registrarFalha(chave: String, codigo: String?): RemoteStatus? {
        synchronized(lock) {
            val mapa = carregar()
            val reg = mapa[chave] ?: return null
            // An already closed record returns its existing status and keeps its original code.
            if (reg.desfecho != null) return reg.paraStatus()   // já fechado — não sobrescreve
            val novo = reg.copy(desfecho = DetailState.FAILED, codigo = codigo)
            mapa[chave] = novo
            salvar(mapa)
            return novo.paraStatus()
        }
    }

    internal companion object {
        /**
         * The lock lives in the companion, so all instances share it, whatever file they use.
         */
        val lock = Any()
        val encoder: Base64.Encoder = Base64.getEncoder()
        val decoder: Base64.Decoder = Base64.getDecoder()
    }
}
