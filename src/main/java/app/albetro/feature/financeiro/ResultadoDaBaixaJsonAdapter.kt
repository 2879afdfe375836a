/*
 * Converts ResultadoDaBaixa to and from a JSON object with four fixed keys. fromJson matches each
 * key against options, decodes it with the shared nullable adapter for its type and clears that
 * key's bit in a mask. After the object ends, the mask picks either the plain constructor or
 * Kotlin's default-argument constructor, which is found by reflection once and then cached. toJson
 * writes all four keys in the same order, and the options order, the when indices and the mask
 * bits must stay aligned.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultadoDaBaixaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResultadoDaBaixa>() {
    override fun fromJson(reader: JsonReader): ResultadoDaBaixa {
        var baixado: Boolean? = null

        var alreadySettled: Boolean? = null

        var codigoBaixa: String? = null

        var amountCents: Long? = null

        // Each bit still set marks a field that was absent and takes its default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's position in options, or -1 for any key not listed; a
            // duplicate key is decoded again and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    baixado = nullableBooleanAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the field counts as present
                    // and is set to null rather than defaulted.
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    alreadySettled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    codigoBaixa = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    amountCents = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, meaning all four keys appeared, so no default is
        // needed and the normal constructor is called.
        if (mask0 == -16) {
            return ResultadoDaBaixa(
                baixado = baixado,
                alreadySettled = alreadySettled,
                codigoBaixa = codigoBaixa,
                amountCents = amountCents,
            )
        }
        // Some key was missing, e.g. only baixado and codigoBaixa present leaves mask -6; the
        // synthetic constructor takes the four values, the mask and a marker, and fills each
        // parameter whose bit is still set with its declared default.
        val localConstructor: Constructor<ResultadoDaBaixa> =
            this.constructorRef
                ?: ResultadoDaBaixa::class.java
                    .getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Long::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            baixado,
            alreadySettled,
            codigoBaixa,
            amountCents,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResultadoDaBaixa?,
    ) {
        // Only non-null values are written here; a nullable ResultadoDaBaixa needs the nullSafe
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("baixado")
        nullableBooleanAdapter.toJson(writer, value.baixado)

        writer.name("alreadySettled")
        nullableBooleanAdapter.toJson(writer, value.alreadySettled)

        writer.name("codigoBaixa")
        nullableStringAdapter.toJson(writer, value.codigoBaixa)

        writer.name("amountCents")
        nullableLongAdapter.toJson(writer, value.amountCents)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResultadoDaBaixa)"

    /**
     * Filled on the first read that needs defaults; volatile so other threads see the stored
     * reference.
     */
    @Volatile
    private var constructorRef: Constructor<ResultadoDaBaixa>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "baixado",
            "alreadySettled",
            "codigoBaixa",
            "amountCents",
        )

    /**
     * Built once and reused for both Boolean fields, baixado and alreadySettled.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "baixado",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "codigoBaixa",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "amountCents",
        )
}
