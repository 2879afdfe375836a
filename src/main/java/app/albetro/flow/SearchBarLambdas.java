/*
 * Wraps each of the two SearchBarComposables singletons once, at class load, in a K0.e_2 with its
 * own fixed integer, so callers share these two instances.
 */
package app.albetro.flow;

/** Lambdas compostas do campo de busca e do seu ícone. */
public abstract class SearchBarLambdas {
    public static final K0.e_2 searchFieldLambda;
    public static final K0.e_2 searchFieldPreviewLambda;

    static {
        SearchBarComposables searchBarComposables = SearchBarComposables.SEARCH_FIELD;
        searchFieldLambda = new K0.e_2(searchBarComposables, false, 2126056863);
        SearchBarComposables searchBarComposables2 = SearchBarComposables.SEARCH_FIELD_PREVIEW;
        searchFieldPreviewLambda = new K0.e_2(searchBarComposables2, false, -1019078146);
    }
}
