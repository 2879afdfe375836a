/*
 * Converts CorpoDoImpulsionar to and from a JSON object with four keys using Moshi. Reading walks
 * the object key by key and hands each recognised key to a per-type adapter built once in the init
 * block. A bit mask records which defaulted constructor parameters were seen. When both are
 * present the primary constructor is called directly; otherwise a reflective constructor that
 * accepts the mask is looked up, cached in a volatile field and invoked so the class supplies its
 * own defaults. Writing emits all four keys in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CorpoDoImpulsionarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CorpoDoImpulsionar>() {
    /**
     * The key order here fixes the indices that selectName returns: 0 imageUrl, 1 productId, 2
     * imagensIrmas, 3 propostaId.
     */
    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    private val intAdapter: JsonAdapter<Int>

    private val listOfStringAdapter: JsonAdapter<List<String>>

    private val nullableStringAdapter: JsonAdapter<String?>

    /**
     * Volatile so a constructor cached by one thread is visible to others; if two threads race,
     * each performs its own lookup and stores an equivalent result.
     */
    @Volatile
    private var constructorRef:
            Constructor<CorpoDoImpulsionar>? = null

    init {
        // The names that this JSON object will deserialize.
        this.options = JsonReader.Options.of("imageUrl", "productId", "imagensIrmas", "propostaId")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "imageUrl")
        this.intAdapter = moshi.adapter(Int::class.java, emptySet(), "productId")
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            String::class.java), emptySet(), "imagensIrmas")
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "propostaId")
    }

    override fun fromJson(reader: JsonReader): CorpoDoImpulsionar {
        reader.beginObject()
        var imageUrl: String? = null
        var productId: Int? = null
        var imagensIrmas: List<String>? = null
        var propostaId: String? = null
        // Starts with every bit set; reading imagensIrmas clears bit 2 and reading propostaId
        // clears bit 3. Bits 0 and 1 are never cleared because those parameters have no default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1
                -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key, so
                    // unknown keys are tolerated.
                    reader.skipValue()
                }

                0
                -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        // An explicit JSON null for this non-null field fails here, with the
                        // reader's path, rather than at construction.
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    }
                }

                1
                -> {
                    productId = intAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId", reader)
                    }
                }

                2
                -> {
                    imagensIrmas = listOfStringAdapter.fromJson(reader)
                    if (imagensIrmas == null) {
                        throw Util.unexpectedNull("imagensIrmas", "imagensIrmas", reader)
                    }
                    // Mark the defaulted parameter as present
                    mask = mask and ((1 shl 2).inv())
                }

                3
                -> {
                    // Nulls are accepted here, and a JSON null still clears the bit, so the class
                    // default is not applied in that case.
                    propostaId = nullableStringAdapter.fromJson(reader)
                    // Mark the defaulted parameter as present
                    mask = mask and ((1 shl 3).inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, which is reached only when both imagensIrmas
        // and propostaId appeared. If either is absent, its bit stays set and the else branch
        // runs.
        if (mask == 0xfffffff3U.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return CorpoDoImpulsionar(
                imageUrl = imageUrl ?: throw
                Util.missingProperty(
                    "imageUrl", "imageUrl", reader
                ),
                productId =
                    productId ?: throw Util.missingProperty("productId", "productId", reader),
                imagensIrmas = imagensIrmas as List<String>,
                propostaId = propostaId
            )
        } else {
            // Look up the synthetic defaults constructor once and cache it
            val constructor: Constructor<CorpoDoImpulsionar> = this.constructorRef
                ?: CorpoDoImpulsionar::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // Absent defaulted values are passed as null, and the mask tells the synthetic
            // constructor which of them to replace with defaults. The final null fills the marker
            // parameter, and the required fields still throw if missing.
            return constructor.newInstance(
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                productId ?: throw Util.missingProperty("productId", "productId", reader),
                imagensIrmas,
                propostaId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CorpoDoImpulsionar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written on every call, in the same order as the options list.
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("productId")
        intAdapter.toJson(writer, value_.productId)
        writer.name("imagensIrmas")
        listOfStringAdapter.toJson(writer, value_.imagensIrmas)
        writer.name("propostaId")
        nullableStringAdapter.toJson(writer, value_.propostaId)
        writer.endObject()
    }

    public override fun toString() = buildString(capacity = 40) { append("GeneratedJsonAdapter(").append("CorpoDoImpulsionar").append(')') }
}
