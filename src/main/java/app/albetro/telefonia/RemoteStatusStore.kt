/*
 * Keeps remote message statuses in a UTF-8 file, one line per entry, rewritten whole through a
 * .tmp file and a rename. upsert and removeByKeys read, change and rewrite the list under the
 * companion lock, so these calls run one at a time across instances.
 */
package app.albetro.telefonia

import java.io.File
import java.util.Base64

/** Fila local, gravada em arquivo, de status de mensagens remotas. */
class RemoteStatusStore(private val file: File) {

    /**
     * Only adds: an entry with the same remoteMessageId and status stays as it is, so one message
     * can hold one entry per status; with 2000 entries stored, adding one drops the oldest.
     */
    fun upsert(status: RemoteStatus): Unit = synchronized(lock) {
        val current = readAll()
        if (current.any { it.uniqueKey == status.uniqueKey }) return
        writeAll((current + status).takeLast(maxEntries))
    }

    internal fun writeAll(list: List<RemoteStatus>) {
        file.parentFile?.mkdirs()
        val tmp = File(file.parentFile, file.name + ".tmp")
        tmp.writeText(
            list.joinToString("") {
                listOf(
                    "",
                    encoder.encodeToString(it.remoteMessageId.toByteArray()),
                    it.status,
                    encoder.encodeToString((it.code ?: "").toByteArray()),
                ).joinToString(";") + "\n"
            },
            Charsets.UTF_8,
        )
        if (!tmp.renameTo(file)) {
            file.delete()
            tmp.renameTo(file)
        }
    }

    internal fun readAll(): List<RemoteStatus> {
        if (!file.exists()) return emptyList()
        return file.readLines(Charsets.UTF_8).mapNotNull { line ->
            val p = line.split(";")
            // A line is skipped if it lacks exactly four fields, has a non-empty first field, or
            // has a status outside DesfechoEnvio.validStatuses; a blank id or bad Base64 also
            // drops it, and an empty code reads back as null.
            if (p.size != 4 || p[0].isNotEmpty() || p[2] !in DesfechoEnvio.validStatuses) {
                return@mapNotNull null
            }
            runCatching {
                val remoteId = String(decoder.decode(p[1]))
                val code = String(decoder.decode(p[3]))
                if (remoteId.isBlank()) null else RemoteStatus(remoteId, p[2], code.ifEmpty { null })
            }.getOrNull()
        }
    }

    fun removeByKeys(keys: Set<String>): Unit = synchronized(lock) {
        if (keys.isEmpty()) return
        writeAll(readAll().filter { it.uniqueKey !in keys })
    }

    internal companion object {
        private const val maxEntries = 2000
        val lock = Any()
        private val encoder = Base64.getEncoder()
        private val decoder = Base64.getDecoder()
    }
}
