/*
 * Persists pending messages as one UTF-8 text line per item, writing the whole list to a sibling
 * .tmp file and renaming it over the target. readAll parses each line back and skips any it cannot
 * parse. removeByLocalIds reads, filters and rewrites the full list under a lock shared by every
 * instance.
 */
package app.albetro.telefonia

import java.io.File
import java.util.Base64

/**
 * Fila local de mensagens pendentes. As linhas são gravadas em arquivo
 * temporário e depois renomeadas para o arquivo final.
 */
class PendingMessageStore(private val file: File) {

    val maxEntries = 1000

    fun writeAll(list: List<PendingMessage>) {
        file.parentFile?.mkdirs()
        val tmp = File(file.parentFile, file.name + ".tmp")
        // Each line starts with an empty field, then subId, receivedAt, localId, and the Base64 of
        // suffix and text; subId 2, time 100, id a, empty suffix and text oi give ;2;100;a;;b2k=.
        tmp.writeText(list.joinToString("") {
            listOf(
                "",
                it.subId.toString(),
                it.receivedAt.toString(),
                it.localId,
                encoder.encodeToString(it.subIdSuffix.toByteArray()),
                encoder.encodeToString(it.text.toByteArray()),
            ).joinToString(";") + "\n"
        }, Charsets.UTF_8)
        // If the first rename fails, the old file is deleted and the rename is tried again.
        if (!tmp.renameTo(file)) {
            file.delete()
            tmp.renameTo(file)
        }
    }

    fun readAll(): List<PendingMessage> {
        if (!file.exists()) return emptyList()
        return file.readLines(Charsets.UTF_8).mapNotNull { line ->
            val p = line.split(";")
            // A line with other than six fields or a non-empty first field is dropped; a bad
            // number or bad Base64 also drops it through runCatching.
            if (p.size != 6 || p[0].isNotEmpty()) return@mapNotNull null
            runCatching {
                PendingMessage(
                    subId = p[1].toInt(),
                    receivedAt = p[2].toLong(),
                    subIdSuffix = String(decoder.decode(p[4])),
                    text = String(decoder.decode(p[5])),
                    localId = p[3])
            }.getOrNull()
        }
    }

    fun removeByLocalIds(localIds: Set<String>): Unit = synchronized(lock) {
        if (localIds.isEmpty()) return
        writeAll(readAll().filter { it.localId !in localIds })
    }

    companion object {
        val lock = Any()
        private val encoder = Base64.getEncoder()
        private val decoder = Base64.getDecoder()

        /** Códigos de erro que recusam o aparelho. */
        val deviceRejectionCodes: Set<String> = setOf("aparelho_revogado", "atestado_nao_verificado")
    }
}
