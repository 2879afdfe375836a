/*
 * Converts Sugestoes to and from JSON through Moshi. fromJson matches each key by its position in
 * options, decodes it with a per-type adapter, and clears one bit of a mask for each of the five
 * keys it finds. If all five keys appear, it calls the primary constructor. Otherwise it calls a
 * reflected Kotlin defaults constructor that takes the mask and applies Sugestoes' declared
 * defaults wherever a bit is still set. That constructor is looked up once and cached in a
 * volatile field shared by later calls, while toJson writes the five keys in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SugestoesJsonAdapter(moshi: Moshi) : JsonAdapter<Sugestoes>() {
    /**
     * Each name's index here is the branch number in fromJson and the bit it clears (index n
     * clears bit 1 shl n), so reordering names requires changing both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("count", "cents", "windowDays", "historicCount", "historicCents")
    private val intAdapter: JsonAdapter<Int>
    private val longAdapter: JsonAdapter<Long>
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableLongAdapter: JsonAdapter<Long?>

    /**
     * Volatile so a constructor found on one thread is visible to others; if two threads race,
     * both just repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Sugestoes>? = null

    init {
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet(), "count")
        this.longAdapter = moshi.adapter(java.lang.Long.TYPE, emptySet(), "cents")
        this.nullableIntAdapter = moshi.adapter(Integer::class.java, emptySet(), "windowDays")
        this.nullableLongAdapter = moshi.adapter(java.lang.Long::class.java, emptySet(), "historicCents")
    }

    override fun fromJson(reader: JsonReader): Sugestoes {
        var count = 0
        var cents = 0L
        reader.beginObject()
        var windowDays: Int? = null
        var historicCount: Int? = null
        var historicCents: Long? = null
        // Each bit still set marks a field that was absent and takes its default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // count and cents are non-nullable, so a JSON null here fails through
                    // unexpectedNull instead of falling back to the default.
                    count = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "count",
                        "count",
                        reader
                    )
                    // 1 xor -1 is -2, so this clears only bit 0 and marks count as present.
                    mask = mask and (1 xor -1)
                }

                1 -> {
                    cents = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cents",
                        "cents",
                        reader
                    )
                    mask = mask and (2 xor -1)
                }

                2 -> {
                    // An explicit JSON null still clears the bit, so the null is kept and the
                    // constructor default does not apply.
                    windowDays = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (4 xor -1)
                }

                3 -> {
                    historicCount = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (8 xor -1)
                }

                4 -> {
                    historicCents = this.nullableLongAdapter.fromJson(reader)
                    mask = mask and (16 xor -1)
                }
            }
        }

        reader.endObject()
        // -32 means bits 0 to 4 are all cleared; for example, missing only windowDays leaves -32 +
        // 4 = -28, which takes the reflective path.
        if (mask == -32) {
            return Sugestoes(count, cents, windowDays, historicCount, historicCents)
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The signature is the five property types followed by the int mask and the marker
                // type that identifies the defaults constructor.
                localConstructor = Sugestoes::class.java.getDeclaredConstructor(
                    Integer.TYPE,
                    java.lang.Long.TYPE,
                    Integer::class.java,
                    Integer::class.java,
                    java.lang.Long::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }

            // The trailing null fills the marker parameter.
            return (localConstructor as Constructor<Sugestoes>).newInstance(
                count,
                cents,
                windowDays,
                historicCount,
                historicCents,
                mask,
                null
            ) as Sugestoes
        }
    }

    override fun toJson(writer: JsonWriter, sugestoes: Sugestoes?) {
        if (sugestoes == null) {
            // A null top-level value is rejected; callers needing nulls wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("count")
            this.intAdapter.toJson(writer, java.lang.Integer.valueOf(sugestoes.count))
            writer.name("cents")
            this.longAdapter.toJson(writer, java.lang.Long.valueOf(sugestoes.cents))
            writer.name("windowDays")
            // Null values pass through the nullable adapter, and the writer's serializeNulls
            // setting decides whether the key is emitted.
            this.nullableIntAdapter.toJson(writer, sugestoes.windowDays)
            writer.name("historicCount")
            this.nullableIntAdapter.toJson(writer, sugestoes.historicCount)
            writer.name("historicCents")
            this.nullableLongAdapter.toJson(writer, sugestoes.historicCents)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(31) { append("GeneratedJsonAdapter(Sugestoes)") }
    }
}
