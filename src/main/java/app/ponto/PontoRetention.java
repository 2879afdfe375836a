package app.ponto;

import app.albetro.feature.ponto.PontoSettings;
import app.lazyinit.LazyInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;

/// Normaliza `photoRetentionDays` para o range 1..365. Fora do range cai em 90.
public abstract class PontoRetention {

    public static final Lazy retentionDefault = LazyKt.lazy(
            new LazyInitializer(11)
    );

    /// Dias de retencao da foto. `pontoSettings` nulo, valor nulo ou fora do
    /// range cai no default 90.
    public static int photoRetentionDays(PontoSettings pontoSettings) {
        // A null settings object is treated the same as an unset value.
        Integer valueOf = pontoSettings != null ? pontoSettings.getPhotoRetentionDays() : null;
        // Inclusive range 1 to 365. 365 is kept, while 0, negatives and 366 all fall back to 90.
        if (valueOf == null || 1 > valueOf.intValue() || valueOf.intValue() >= 366) {
            valueOf = null;
        }
        return valueOf != null ? valueOf.intValue() : 90;
    }
}
