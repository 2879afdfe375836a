package ai.media.upload

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import java.io.File

/** Grava em M4A/AAC 16kHz mono. `start()`/`stop()` devolvem
 *  `false`/`null` quando falham, sem lançar. */
class AudioRecorder(private val context: Context) {
    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null
    private var isRecording = false

    @Suppress("DEPRECATION") // construtor sem Context ainda é o caminho < API 31
    fun start(): Boolean {
        // A second start while already recording keeps the current take and reports success.
        if (isRecording) return true
        // nanoTime gives each take its own file in the cache dir.
        val file = File(context.cacheDir, "apontar-${System.nanoTime()}.m4a")
        val recorderInstance =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                MediaRecorder(context) else MediaRecorder()
        return try {
            recorderInstance.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                // MediaRecorder needs this order: source, then format, then encoder and settings,
                // then file, prepare and start.
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                // 16,000 Hz mono at 32,000 bit/s is about 4,000 bytes per second of audio.
                setAudioSamplingRate(16_000)
                setAudioChannels(1)
                setAudioEncodingBitRate(32_000)
                setOutputFile(file.absolutePath)
                prepare()
                start()
            }
            recorder = recorderInstance
            outputFile = file
            isRecording = true
            true
        } catch (e: Exception) {
            // A failed setup keeps nothing: the instance is released and the partial file removed.
            runCatching { recorderInstance.release() }
            file.delete()
            false
        }
    }

    /** Encerra a captura e devolve os bytes do M4A — `null` se não estava
     *  gravando ou se o recorder falhou no stop. */
    fun stop(): ByteArray? {
        val r = recorder ?: return null
        val file = outputFile
        // Fields are cleared before stopping, so even a failing stop leaves the recorder idle for
        // the next start.
        recorder = null
        outputFile = null
        isRecording = false
        return try {
            r.stop()
            r.release()
            // The whole take is read into memory, so its size grows with the recording length.
            val bytes = file?.readBytes()
            file?.delete()
            bytes
        } catch (e: Exception) {
            runCatching { r.release() }
            file?.delete()
            null
        }
    }
}
