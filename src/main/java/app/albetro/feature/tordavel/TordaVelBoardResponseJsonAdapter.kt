/*
 * Reads and writes TordaVelBoardResponse as a JSON object with cards and tabsSort, handing the
 * list to a Moshi list adapter of board cards and the sort value to a string adapter. As in the
 * card adapter, fromJson records in a bit mask which defaulted fields appeared and picks the
 * direct or reflective constructor from it.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TordaVelBoardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TordaVelBoardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cards",
        "tabsSort")

    /**
     * Built from a parameterized List type so each element goes through the TordaVelBoardCard
     * adapter Moshi supplies.
     */
    private val listOfTordaVelBoardCardAdapter: JsonAdapter<List<TordaVelBoardCard>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TordaVelBoardCard::class.java),
            emptySet(), "cards")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tabsSort")

    /**
     * Same lazily filled, volatile constructor cache as in the card adapter.
     */
    @Volatile
    private var constructorRef: Constructor<TordaVelBoardResponse>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("TordaVelBoardResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): TordaVelBoardResponse {
        var cards: List<TordaVelBoardCard>? = null
        var tabsSort: String? = null
        // A cleared bit marks a parameter with a default that was read.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null list throws; only an absent cards key falls back to the
                    // empty-list default.
                    cards = listOfTordaVelBoardCardAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cards",
                        "cards", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    tabsSort = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, reached only when both keys appeared; cards is
        // non-null then because bit 0 is cleared only after a non-null read.
        if (mask0 == -4) {
            // All parameters with defaults are set, invoke the constructor directly.
            return TordaVelBoardResponse(
                cards = cards as List<TordaVelBoardCard>,
                tabsSort = tabsSort,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<TordaVelBoardResponse> = this.constructorRef
                ?: TordaVelBoardResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // With cards absent, bit 0 stays set and the defaults constructor supplies
            // emptyList(); for example {"tabsSort":"x"} gives mask -3.
            return localConstructor.newInstance(
                cards,
                tabsSort,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TordaVelBoardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cards")
        listOfTordaVelBoardCardAdapter.toJson(writer, value_.cards)
        writer.name("tabsSort")
        nullableStringAdapter.toJson(writer, value_.tabsSort)
        writer.endObject()
    }
}
