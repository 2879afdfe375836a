/*
 * Reads a product listing page into ProductsResponse by walking the top-level object through a
 * fixed name table, handing each product and the pagination block to adapters taken from the Moshi
 * instance. The data array goes through a tolerant loop that parses each element on a peeked copy,
 * then skips it on the real reader, so a bad element only raises the count passed into the result.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Leitura da listagem de produtos, sem escritor. Itens de `data` que não
 * desserializam são pulados e contados, em vez de derrubar a página inteira.
 */
class ProductsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductsResponse>() {
    private val produtoAdapter: JsonAdapter<BoomProduct> = moshi.adapter(BoomProduct::class.java)

    private val paginacaoAdapter: JsonAdapter<ProductPagination> = moshi.adapter(ProductPagination::class.java)

    /**
     * Indexes must match the when branches in fromJson: 0 data, 1 totalCount, 2 hasMore, 3
     * pagination.
     */
    private val nomes: JsonReader.Options = JsonReader.Options.of(
        "data",
        "totalCount",
        "hasMore",
        "pagination",
    )

    override fun fromJson(reader: JsonReader): ProductsResponse {
        reader.beginObject()
        // Keys missing from the payload keep these starting values, so an absent data gives an
        // empty list with zero ignored items, never null.
        var data: List<BoomProduct> = emptyList()
        var ignorados = 0
        var totalCount: Int? = null
        var hasMore: Boolean? = null
        var pagination: ProductPagination? = null
        while (reader.hasNext()) {
            when (reader.selectName(nomes)) {
                0 -> {
                    // An explicit null for data is consumed and keeps the empty list.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull<Unit>()
                    } else {
                        val resultado = lerListaTolerante(reader)
                        data = resultado.first
                        ignorados = resultado.second
                    }
                }
                1 -> totalCount = lerInteiroOuNulo(reader)
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull<Unit>()
                        hasMore = null
                    } else {
                        hasMore = reader.nextBoolean()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull<Unit>()
                        pagination = null
                    } else {
                        pagination = paginacaoAdapter.fromJson(reader)
                    }
                }
                else -> {
                    // Keys outside the table (selectName returns -1) are dropped along with their
                    // whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductsResponse(data, totalCount, hasMore, pagination, ignorados)
    }

    override fun toJson(writer: JsonWriter, value: ProductsResponse?) {
        throw UnsupportedOperationException("ProductsResponse e somente leitura")
    }

    /** Aceita números com casas decimais, truncando para inteiro. */
    private fun lerInteiroOuNulo(reader: JsonReader): Int? {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            return null
        }
        // For example 12.9 becomes 12 and -3.7 becomes -3, since toInt truncates toward zero.
        return reader.nextDouble().toInt()
    }

    /** Devolve os produtos lidos e quantos itens falharam na desserialização. */
    private fun lerListaTolerante(reader: JsonReader): Pair<List<BoomProduct>, Int> {
        val lista = ArrayList<BoomProduct>()
        reader.beginArray()
        var falhas = 0
        while (reader.hasNext()) {
            try {
                // The peeked reader starts at this element, so a failure halfway through a product
                // leaves the outer reader at the element's start and the skip below still moves
                // past it.
                val produto = reader.peekJson().use { produtoAdapter.fromJson(it) }
                // A JSON null element gives null and is dropped without counting as a failure.
                if (produto != null) {
                    lista.add(produto)
                }
            } catch (e: JsonDataException) {
                // Only JsonDataException is counted; other exceptions propagate and abort the
                // whole page.
                falhas++
            }
            // peekJson não consome: avança para o próximo item
            reader.skipValue()
        }
        reader.endArray()
        return Pair(lista, falhas)
    }
}
