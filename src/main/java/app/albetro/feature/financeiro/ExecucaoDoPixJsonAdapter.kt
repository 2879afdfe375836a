/*
 * Converts ExecucaoDoPix to and from a JSON object keyed ok and message, and hands each value to
 * an adapter taken from Moshi. fromJson records which keys appeared in a bit mask. It calls the
 * plain constructor when both keys did, and otherwise the Kotlin defaults constructor. toJson
 * always writes both names in that order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExecucaoDoPixJsonAdapter(moshi: Moshi) : JsonAdapter<ExecucaoDoPix>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ok", "message")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "ok")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<ExecucaoDoPix>? = null

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(ExecucaoDoPix)") }

    override fun fromJson(reader: JsonReader): ExecucaoDoPix {
        var ok = false
        var message: String? = null
        // All bits start set. Reading ok clears bit 1 and reading message clears bit 2, so
        // {"ok":true} ends at -2 and having both keys gives -4. A repeated key simply overwrites
        // the earlier value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for ok throws instead of silently becoming false.
                    ok = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ok", "ok", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Todos os campos presentes: construtor direto, sem defaults.
        if (mask == -4) {
            return ExecucaoDoPix(ok, message)
        }
        // The constructor is looked up by reflection the first time it is needed, then cached;
        // @Volatile makes the stored reference visible to other threads.
        val localConstructor: Constructor<ExecucaoDoPix> = this.constructorRef
            ?: ExecucaoDoPix::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask tells the constructor which parameters to replace with their declared defaults,
        // and the trailing null fills the marker slot.
        return localConstructor.newInstance(ok, message, mask, null)
    }

    override fun toJson(writer: JsonWriter, happy: ExecucaoDoPix?) {
        if (happy == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ok")
        booleanAdapter.toJson(writer, happy.ok)

        writer.name("message")
        nullableStringAdapter.toJson(writer, happy.message)

        writer.endObject()
    }
}
