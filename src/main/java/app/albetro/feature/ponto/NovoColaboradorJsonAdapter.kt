/*
 * Converts NovoColaborador to and from JSON objects with Moshi. fromJson reads each name through
 * the options table and fills a local per property. It also records in a bit mask which optional
 * properties appeared. After the object closes, it builds the result with the plain constructor
 * or, if some names were absent, with a reflected constructor that receives the mask. toJson
 * writes all six properties in a fixed order, and the reflected constructor is cached in a field
 * shared by every call.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NovoColaboradorJsonAdapter(moshi: Moshi) : JsonAdapter<NovoColaborador>() {

    /**
     * The order of names here fixes the indexes that selectName returns, from memberId at 0 to
     * department at 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("memberId", "cpf", "pisNis", "registrationNumber", "position", "department")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "memberId")

    /**
     * This one String adapter reads and writes all five optional text properties.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cpf")

    @Volatile
    private var constructorRef: Constructor<NovoColaborador>? = null

    override fun fromJson(reader: JsonReader): NovoColaborador {
        var memberId: Long? = null
        var cpf: String? = null
        var pisNis: String? = null
        var registrationNumber: String? = null
        var position: String? = null
        var department: String? = null
        var mask = -1 // defaults ainda não atribuídos (todos ausentes -> null)

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for memberId is rejected here, while an absent memberId is only
                    // caught after the loop.
                    memberId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId", "memberId", reader)
                }
                1 -> {
                    cpf = stringAdapter.fromJson(reader)
                    // Clearing bit 0x2 marks cpf as given, even when its value is null; each later
                    // case clears its own bit, up to 0x20.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    pisNis = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    registrationNumber = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    position = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    department = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Index -1 means an unknown name, so both the name and its value are skipped
                    // and extra fields don't fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // At -63, bits 0x2 through 0x20 are all cleared, so this path runs only when all five
        // optional names appeared. For example, a body with only memberId and cpf leaves the mask
        // at -3 and takes the reflected path.
        if (mask == -63) {
            return NovoColaborador(memberId ?: throw Util.missingProperty("memberId", "memberId", reader), cpf, pisNis, registrationNumber, position, department)
        }

        // This constructor takes the six values plus the mask and a marker. Bits still set in the
        // mask make it use the declared default for that parameter.
        val ctor = constructorRef ?: NovoColaborador::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return ctor.newInstance(
            memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
            cpf, pisNis, registrationNumber, position, department, mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: NovoColaborador?) {
        // A null value throws instead of being written as JSON null.
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("memberId"); longAdapter.toJson(writer, v.memberId)
        writer.name("cpf"); stringAdapter.toJson(writer, v.cpf)
        writer.name("pisNis"); stringAdapter.toJson(writer, v.pisNis)
        writer.name("registrationNumber"); stringAdapter.toJson(writer, v.registrationNumber)
        writer.name("position"); stringAdapter.toJson(writer, v.position)
        writer.name("department"); stringAdapter.toJson(writer, v.department)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(NovoColaborador)"
}
