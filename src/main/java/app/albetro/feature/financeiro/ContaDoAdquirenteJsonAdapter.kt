/*
 * Maps ContaDoAdquirente to and from a six-member JSON object, passing each member's value to an
 * adapter taken from the Moshi instance at construction. fromJson reads the object once and
 * records which members it saw in a bit mask. It then calls the plain constructor, or a reflective
 * one that gives absent members their defaults. toJson writes all six members in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContaDoAdquirenteJsonAdapter(moshi: Moshi) : JsonAdapter<ContaDoAdquirente>() {
    /**
     * selectName returns an index into this list, so the when branches below depend on this order
     * (provider 0 through recentMovements 5).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provider", "balanceCents", "balanceAsOf", "window", "lastMovementAt", "recentMovements")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "provider")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "balanceCents")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "balanceAsOf")
    private val janelaDaContaAdapter: JsonAdapter<JanelaDaConta> = moshi.adapter(JanelaDaConta::class.java, emptySet(), "window")
    private val listOfMovimentoDaContaAdapter: JsonAdapter<List<MovimentoDaConta>> = moshi.adapter(Types.newParameterizedType(List::class.java, MovimentoDaConta::class.java), emptySet(), "recentMovements")

    /**
     * Looked up on the first payload with a missing member and reused after that; two threads
     * arriving together may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ContaDoAdquirente>? = null

    override fun fromJson(reader: JsonReader): ContaDoAdquirente {
        var provider: String? = null
        var balanceCents: Long? = null
        var balanceAsOf: String? = null
        var window: JanelaDaConta? = null
        var lastMovementAt: String? = null
        var recentMovements: List<MovimentoDaConta>? = null
        // All bits start set. Reading member i clears bit i (provider 1, balanceCents 2, up to
        // recentMovements 32), so a bit still set means that member was absent. A repeated member
        // just overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null here throws a data exception naming the member, while
                    // an absent member goes to the defaults path; the same holds for window and
                    // recentMovements.
                    provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    balanceCents = nullableLongAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    balanceAsOf = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    window = janelaDaContaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("window", "window", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    lastMovementAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    recentMovements = listOfMovimentoDaContaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recentMovements", "recentMovements", reader)
                    mask = mask and 32.inv()
                }

                -1 -> {
                    // Unknown members are consumed along with their whole value, including nested
                    // objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // In -64 only the six low bits are clear, meaning every member was read, so these casts
        // see assigned values.
        if (mask == -64) {
            return ContaDoAdquirente(
                provider = provider as String,
                balanceCents = balanceCents,
                balanceAsOf = balanceAsOf,
                window = window as JanelaDaConta,
                lastMovementAt = lastMovementAt,
                recentMovements = recentMovements as List<MovimentoDaConta>,
            )
        } else {
            // Kotlin's defaults constructor takes the values plus the mask; each set bit selects
            // that parameter's default. Example: without lastMovementAt the mask is -48 (-64 +
            // 16), so only lastMovementAt is defaulted.
            val constructorRef = this.constructorRef ?: ContaDoAdquirente::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType, String::class.java, JanelaDaConta::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return constructorRef.newInstance(provider, balanceCents, balanceAsOf, window, lastMovementAt, recentMovements, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContaDoAdquirente?) {
        if (value_ == null) {
            // Wrapping the adapter with nullSafe() writes null values as JSON null instead of
            // throwing.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        writer.name("balanceCents")
        nullableLongAdapter.toJson(writer, value_.balanceCents)
        writer.name("balanceAsOf")
        nullableStringAdapter.toJson(writer, value_.balanceAsOf)
        writer.name("window")
        janelaDaContaAdapter.toJson(writer, value_.window)
        writer.name("lastMovementAt")
        nullableStringAdapter.toJson(writer, value_.lastMovementAt)
        writer.name("recentMovements")
        listOfMovimentoDaContaAdapter.toJson(writer, value_.recentMovements)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContaDoAdquirente)"
}
