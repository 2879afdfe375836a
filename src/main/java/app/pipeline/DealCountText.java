package app.pipeline;


public abstract class DealCountText {
    // LazyProvider's case 17 (the Moshi adapter of a JSON object), which can't be built here, made in place.
    public static final f7.p_2 showingLabelLazy = new f7.p_2(() -> new com.squareup.moshi.Moshi.Builder().build().adapter(
            com.squareup.moshi.Types.newParameterizedType(java.util.Map.class, String.class, Object.class)));

    public static String showingMessage(int count, Integer total) {
        // A null total, or a total not above count, returns null, so no message is produced.
        if (total != null && total.intValue() > count) {
            return "Mostrando " + count + " de " + total + " negócios (até 50 por coluna). Os totais contam só os carregados.";
        }
        return null;
    }
}
