// Stand-in for androidx.compose.ui.graphics.colorspace.ConnectorKt: a is the cache of connectors
// by the pair of colour space ids (Connectors).
package W0

object h_2 {
    @JvmField val a: androidx.collection.MutableIntObjectMap<Any?> = androidx.collection.MutableIntObjectMap()
}
