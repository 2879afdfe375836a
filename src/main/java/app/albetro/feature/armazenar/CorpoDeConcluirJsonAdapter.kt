/*
 * Converts CorpoDeConcluir to and from JSON with the keys executedLocationId, executedQty and
 * notes. fromJson reads the keys in any order and skips unknown ones. Both numeric fields must be
 * present and non-null. A bit mask records whether notes appeared: if it did, the plain
 * constructor is called; if not, a reflective constructor that applies defaults is used and
 * cached. toJson always writes all three keys.
 */
package app.albetro.feature.armazenar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CorpoDeConcluirJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorpoDeConcluir>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("executedLocationId", "executedQty", "notes")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "executedLocationId")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "executedQty")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "notes")

    /**
     * Holds the defaults-applying constructor after its first reflective lookup. Volatile makes
     * the stored reference visible to other threads that reuse this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<CorpoDeConcluir>? = null

    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(").append("CorpoDeConcluir").append(')') }

    override fun fromJson(reader: JsonReader): CorpoDeConcluir {
        var executedLocationId: Long? = null
        var executedQty: Double? = null
        var notes: String? = null
        // With all bits set, every parameter that has a default is still marked to use it. Only
        // bit 2, which stands for notes, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    executedLocationId =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "executedLocationId",
                                "executedLocationId",
                                reader,
                            )
                }

                1 -> {
                    executedQty =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "executedQty",
                                "executedQty",
                                reader,
                            )
                }

                2 -> {
                    // An explicit JSON null for notes is accepted and still counts as supplied.
                    notes = nullableStringAdapter.fromJson(reader)
                    // notes was read, so its default must not be applied
                    mask0 = mask0 and 0x00000004.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with bit 2 cleared, the value mask0 holds after notes is read. Example:
        // {"executedLocationId":5,"executedQty":2.0,"notes":null} reaches this branch with notes
        // set to null. Leaving notes out keeps mask0 at -1 and takes the reflective path.
        if (mask0 == 0xfffffffb.toInt()) {
            return CorpoDeConcluir(
                executedLocationId =
                    executedLocationId ?: throw Util.missingProperty(
                        "executedLocationId",
                        "executedLocationId",
                        reader,
                    ),
                executedQty =
                    executedQty ?: throw Util.missingProperty(
                        "executedQty",
                        "executedQty",
                        reader,
                    ),
                notes = notes,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
            // The lookup finds Kotlin's synthetic constructor, which takes the three values, the
            // mask and a marker. It fills notes from its declared default wherever the mask bit is
            // set.
            return (
                localConstructor ?: CorpoDeConcluir::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            ).newInstance(
                executedLocationId ?: throw Util.missingProperty(
                    "executedLocationId",
                    "executedLocationId",
                    reader,
                ),
                executedQty ?: throw Util.missingProperty("executedQty", "executedQty", reader),
                notes,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CorpoDeConcluir?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("executedLocationId")
        longAdapter.toJson(writer, value_.executedLocationId)
        writer.name("executedQty")
        doubleAdapter.toJson(writer, value_.executedQty)
        // notes is written even when it is null; whether the name and the null survive depends on
        // the writer's serializeNulls setting.
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.endObject()
    }
}
