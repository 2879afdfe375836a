/*
 * Daemon background task whose behaviour is fixed by the constructor used. Mode 0 calls writeNext
 * and returns 0 to be rescheduled while it reports true. It returns -1 once writeNext reports
 * false or after passing an IOException to fail. Mode 1 cancels the writer's call and ends.
 */
package writer

import tasks.BackgroundTask
import java.io.IOException

class WriterTask : BackgroundTask {
    private val mode: Int
    private val writer: BatchPackingViewModel

    constructor(name: String, writer: BatchPackingViewModel) : super(name, isDaemon = true) {
        mode = 1
        this.writer = writer
    }

    constructor(writer: BatchPackingViewModel) : super("${writer.name} writer", isDaemon = true) {
        mode = 0
        this.writer = writer
    }

    override fun execute(): Long {
        when (mode) {
            0 -> {
                try {
                    // 0 reagenda na hora; -1 encerra a tarefa.
                    if (writer.writeNext()) {
                        return 0L
                    }
                } catch (e: IOException) {
                    writer.fail(e, null)
                }
                return -1L
            }
            else -> {
                writer.call!!.cancel()
                return -1L
            }
        }
    }
}
