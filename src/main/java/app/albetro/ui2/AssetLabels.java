/*
 * Holds four two-string entries, each an internal key such as product_main beside its Portuguese
 * display text, in one static value.
 */
package app.albetro.ui2;

public abstract class AssetLabels {
    public static final Object labels = g7.z_2.h(
            new f7.k_2("catalog", "catálogo"),
            new f7.k_2("product_main", "capa do produto"),
            new f7.k_2("product_gallery", "galeria do produto"),
            new f7.k_2("collection", "coleção nova"));
}
