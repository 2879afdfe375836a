package app.albetro.chat;

import java.util.concurrent.ConcurrentHashMap;

public abstract class LabelCache {

    /** Thread-safe cache em memória. */
    public static final ConcurrentHashMap<f7.k_2, String> cache =
        new ConcurrentHashMap<f7.k_2, String>();

    /** Consulta cache síncrona em memória. Retorna string vazia se não estiver quente. */
    public static String getCachedLabel(long organizationId, Long labelRowId) {
        // A null label row id is looked up as 0L, so it shares the cache entry for row 0.
        String label = cache.get(new f7.k_2(labelRowId != null ? labelRowId : 0L, Long.valueOf(organizationId)));
        return label == null ? "" : label;
    }
}
