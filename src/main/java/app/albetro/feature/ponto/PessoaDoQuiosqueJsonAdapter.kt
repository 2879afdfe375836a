/*
 * Converts a PessoaDoQuiosque to and from a JSON object with Moshi, keyed by its five property
 * names. Reading stores each field in a local and records in a bitmask which optional keys
 * appeared. It then builds the object through the primary constructor if all of them appeared.
 * Otherwise it uses a reflective constructor that fills in the declared defaults for the missing
 * ones. Writing emits all five names in a fixed order, and both directions share the delegate
 * adapters created once per instance.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PessoaDoQuiosqueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PessoaDoQuiosque>() {
    // Synthetic constructor that applies the defaults of absent optional fields
    @Volatile
    private var constructorRef: Constructor<PessoaDoQuiosque>? = null

    /**
     * The position of each name here is the branch number selectName returns in fromJson, so this
     * order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "fullName", "photoR2Key", "hasPin", "hasBiometrics")
    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.javaPrimitiveType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "fullName")
    /**
     * This uses the boxed Boolean type, so a JSON null is read as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<kotlin.Boolean?> = moshi.adapter(kotlin.Boolean::class.javaObjectType, emptySet(), "hasPin")

    override fun fromJson(reader: JsonReader): PessoaDoQuiosque {
        var id: kotlin.Int? = null
        var fullName: kotlin.String? = null
        var photoR2Key: kotlin.String? = null
        var hasPin: kotlin.Boolean? = null
        var hasBiometrics: kotlin.Boolean? = null
        // All bits start set, and reading optional field n clears bit n (1 to 4); bit 0 for id is
        // never cleared. Example: if only fullName is present, -1 and not 2 gives -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options, and its value is skipped, so
            // unknown keys are ignored.
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here, while an absent id fails later with a
                // missing-property error.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> { fullName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 1).inv() }
                2 -> { photoR2Key = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 2).inv() }
                3 -> { hasPin = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and (1 shl 3).inv() }
                4 -> { hasBiometrics = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and (1 shl 4).inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Every optional field was read: the primary constructor is enough
        if (mask0 == -31) {
            return PessoaDoQuiosque(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                fullName = fullName,
                photoR2Key = photoR2Key,
                hasPin = hasPin,
                hasBiometrics = hasBiometrics,
            )
        }
        // The constructor is looked up once and cached. Concurrent first calls may each resolve
        // it, and the last write is kept.
        val localConstructor: Constructor<PessoaDoQuiosque> = this.constructorRef
            ?: PessoaDoQuiosque::class.java.getDeclaredConstructor(
                kotlin.Int::class.javaPrimitiveType,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.Boolean::class.javaObjectType,
                kotlin.Boolean::class.javaObjectType,
                kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Set bits in mask0 tell the constructor which parameters take their defaults, and the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            fullName,
            photoR2Key,
            hasPin,
            hasBiometrics,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: PessoaDoQuiosque?) {
        if (value == null) {
            // A null value is refused; callers needing nulls must wrap the adapter as the message
            // says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still passed to the delegate adapters, which decide how a null value is
        // written.
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("fullName"); nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("photoR2Key"); nullableStringAdapter.toJson(writer, value.photoR2Key)
        writer.name("hasPin"); nullableBooleanAdapter.toJson(writer, value.hasPin)
        writer.name("hasBiometrics"); nullableBooleanAdapter.toJson(writer, value.hasBiometrics)
        writer.endObject()
    }

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(PessoaDoQuiosque)"
}
