package app.albetro.ui4

import callbacks.FailureListener
import http.HeaderList
import io.LineSource
import runtime.ListBuilder
import scroll.ScrollHandle
import tracking.CounterHolder
import java.util.concurrent.atomic.AtomicLong

/**
 * The type of target depends on the constructor used. readHeaders needs a LineSource, and
 * onFailure needs a CounterHolder.
 */
class HeaderReader : FailureListener {
    @JvmField
    val target: Any

    @JvmField
    var limit: Long

    constructor(handle: ScrollHandle) {
        this.target = handle
        this.limit = 0L
    }

    constructor(holder: CounterHolder, value: Long) {
        target = holder
        limit = value
    }

    constructor(source: LineSource) {
        this.target = source
        // 256 KiB de cabeçalhos no máximo.
        this.limit = 262144L
    }

    /** Lê linhas "nome:valor" até a linha vazia, descontando do limite o tamanho de cada linha. */
    fun readHeaders(): HeaderList {
        val builder = ListBuilder(2)
        while (true) {
            val line = (this.target as LineSource).readLine(this.limit)
            // All lines share a single budget, because each line's length is taken off what
            // remains for the next read.
            this.limit -= line.length
            // This check comes before line[0], so that access never sees an empty line.
            if (line.length == 0) {
                break
            }
            // O nome não pode começar com ':', por isso a busca começa no segundo caractere.
            val index = line.indexOf(':', 1)
            if (index != -1) {
                val name = line.substring(0, index)
                val value = line.substring(index + 1)
                builder.add(name, value)
            } else if (line[0] == ':') {
                val value = line.substring(1)
                builder.add("", value)
            } else {
                builder.add("", line)
            }
        }
        return builder.build()
    }

    override fun onFailure(e: Exception) {
        ((target as CounterHolder).counter as AtomicLong).set(limit)
    }
}
