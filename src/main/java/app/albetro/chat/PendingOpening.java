package app.albetro.chat;

// Dados da abertura pendente, guardados ate o envio do beacon.
public final class PendingOpening {
    /**
     * timestamp is kept with the opening even though sending the beacon only reads the other
     * fields.
     */
    public long timestamp;
    public int token;
    /**
     * source must hold a String, and firstPhaseAt and secondPhaseAt must each hold a Long or null,
     * or the casts in OpeningBeaconSender throw.
     */
    public Object source;
    public Object firstPhaseAt;
    public Object secondPhaseAt;
}
