/*
 * Converts RepassesMm to and from JSON objects with Moshi. List elements and the nested pull
 * object go to adapters that Moshi supplies. records may be absent, in which case it takes its
 * empty-list default, but a JSON null for it throws; pull accepts null. The mask of unread
 * properties chooses between the plain constructor and a cached reflective one that fills
 * defaults. Writing always passes both names to the writer.
 */
package app.albetro.feature.tortatix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ConstPropertyName", "RedundantVisibilityModifier", "LocalVariableName", "PrivatePropertyName")
public class RepassesMmJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RepassesMm>() {
  private val options: JsonReader.Options = JsonReader.Options.of("records", "pull")

  /**
   * MutableList::class.java is java.util.List, so this asks Moshi for a List<LancamentoMm>
   * adapter.
   */
  private val listOfLancamentoMmAdapter: JsonAdapter<List<LancamentoMm>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, LancamentoMm::class.java),
      emptySet(), "records")

  private val nullablePullMmAdapter: JsonAdapter<PullMm?> = moshi.adapter(PullMm::class.java,
      emptySet(), "pull")

  /**
   * Cached reflective constructor, used only when some property was missing; the volatile field
   * makes a stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<RepassesMm>? = null

  public override fun fromJson(reader: JsonReader): RepassesMm {
    reader.beginObject()
    var records: List<LancamentoMm>? = null
    var pull: PullMm? = null
    // Each cleared bit marks a property that was read; set bits take the constructor default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          records = listOfLancamentoMmAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("records", "records", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          pull = nullablePullMmAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both bits were cleared, so both names appeared.
    if (mask0 == -4) {
      // The cast holds because a records value that was read has already been checked for null.
      return RepassesMm(
          records = records as List<LancamentoMm>,
          pull = pull,
      )
    }
    val localConstructor: Constructor<RepassesMm> = this.constructorRef
        ?: RepassesMm::class.java.getDeclaredConstructor(List::class.java, PullMm::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Example: {"pull": null} leaves mask0 at -3, so records takes its empty-list default and pull
    // is null.
    return localConstructor.newInstance(records, pull, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: RepassesMm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("records")
    listOfLancamentoMmAdapter.toJson(writer, value_.records)
    writer.name("pull")
    nullablePullMmAdapter.toJson(writer, value_.pull)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(RepassesMm)"
}
