/*
 * Maps CorpoDoIncluirPix to and from a JSON object and skips unknown keys on read. fromJson
 * requires non-null procurementSupplierId and amountCents and marks in a bit mask whether note and
 * chatId were present. With both present it uses the plain constructor. Otherwise it uses the
 * defaults constructor, found by reflection and cached, so missing keys fall back to null.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CorpoDoIncluirPixJsonAdapter(moshi: Moshi) : JsonAdapter<CorpoDoIncluirPix>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "procurementSupplierId", "amountCents", "note", "chatId",
    )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "procurementSupplierId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "note")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "chatId")

    @Volatile
    private var constructorRef: Constructor<CorpoDoIncluirPix>? = null

    override fun fromJson(reader: JsonReader): CorpoDoIncluirPix {
        var procurementSupplierId: Long? = null
        var amountCents: Long? = null
        var note: String? = null
        var chatId: Long? = null
        // Bit 2 is note and bit 3 is chatId; each stays set when its key is absent, marking it for
        // its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // JSON null for this required value is an error, unlike note and chatId, which
                    // accept null.
                    procurementSupplierId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("procurementSupplierId", "procurementSupplierId", reader)
                }
                1 -> {
                    amountCents = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amountCents", "amountCents", reader)
                }
                2 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    chatId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 2 and 3 cleared (4 + 8 = 12). A body without chatId leaves the mask
        // at -5, so chatId takes its default of null.
        if (mask == -13) {
            return CorpoDoIncluirPix(
                procurementSupplierId ?: throw Util.missingProperty("procurementSupplierId", "procurementSupplierId", reader),
                amountCents ?: throw Util.missingProperty("amountCents", "amountCents", reader),
                note,
                chatId,
            )
        }
        // Looked up once and stored in constructorRef; the trailing Int and marker parameters
        // belong to Kotlin's synthetic defaults constructor.
        val ctor = constructorRef ?: CorpoDoIncluirPix::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            String::class.java,
            Long::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Missing required keys still throw on this path, since only note and chatId have
        // defaults.
        return ctor.newInstance(
            procurementSupplierId ?: throw Util.missingProperty("procurementSupplierId", "procurementSupplierId", reader),
            amountCents ?: throw Util.missingProperty("amountCents", "amountCents", reader),
            note, chatId, mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: CorpoDoIncluirPix?): Unit {
        // Writes all four keys in declaration order; a null note or chatId goes to its adapter and
        // is handled by the writer's null settings.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("procurementSupplierId")
        longAdapter.toJson(writer, value.procurementSupplierId)
        writer.name("amountCents")
        longAdapter.toJson(writer, value.amountCents)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("chatId")
        nullableLongAdapter.toJson(writer, value.chatId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorpoDoIncluirPix)"
}
