package app.albetro.model;

/** Informação sobre a fila de anúncios. */
public interface QueueInfo {

    /** Número de anúncios na fila. */
    public abstract Integer getAdsInQueue();

    /** Se a UI deve mostrar o contador. */
    public abstract boolean isVisible();

    /** Rótulo do contador. */
    public abstract String getLabel();
}
