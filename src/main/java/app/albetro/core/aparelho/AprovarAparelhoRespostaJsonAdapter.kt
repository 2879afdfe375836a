/*
 * Reads and writes AprovarAparelhoResposta as a JSON object whose only known key is status, and
 * skips any other keys. A missing status leaves bit 0 of mask0 set, which sends construction
 * through the synthetic defaults constructor; that constructor is looked up reflectively once and
 * then cached. A status that is present, even as JSON null, takes the plain constructor.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AprovarAparelhoRespostaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AprovarAparelhoResposta>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "status",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "status",
        )

    @Volatile
    private var constructorRef: Constructor<AprovarAparelhoResposta>? = null

    override fun fromJson(reader: JsonReader): AprovarAparelhoResposta {
        var status: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records that status appeared, so an explicit null is kept as
                    // given rather than replaced by the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is 0xfffffffe, so this holds exactly when a status key was read;
        // for {} mask0 stays -1.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return AprovarAparelhoResposta(
                status = status,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            val localConstructor: Constructor<AprovarAparelhoResposta> =
                this.constructorRef ?:
                    AprovarAparelhoResposta::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType, // mask0
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Bit 0 of mask0 is still set here, so the constructor substitutes the declared
            // default of status for the null passed in.
            return localConstructor.newInstance(
                status, // 0
                mask0, // 1
                /* DefaultConstructorMarker */null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AprovarAparelhoResposta?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // status is always written, even when null; the writer's serializeNulls setting decides
        // whether that null appears.
        writer.name("status")
        nullableStringAdapter.toJson(
            writer,
            value_.status,
        )

        writer.endObject()
    }

    /**
     * 45 is the exact length of the resulting text: 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AprovarAparelhoResposta").append(')')
    }
}
