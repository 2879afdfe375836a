/*
 * Maps six known receiving status codes to Portuguese display words, returns any other non-null
 * code unchanged, and shows a dash for null.
 */
package app.albetro.ui8;

// Display label of a receiving status; unknown statuses are returned as they are
public abstract class ReceivingStatusLabels {
    public static final String statusLabel(String status) {
        // The null check must come before the switch, because switching on a null String throws
        // NullPointerException. Matching is exact and case-sensitive, so "Pending" is returned as
        // it is.
        if (status != null) {
            switch (status) {
                case "verified":
                    status = "conferido";
                    break;
                case "completed":
                    status = "concluído";
                    break;
                case "received":
                    status = "recebido";
                    break;
                case "partial":
                    status = "parcial";
                    break;
                case "pending":
                    status = "pendente";
                    break;
                case "cancelled":
                    status = "cancelado";
                    break;
            }
        }
        // For example, "partial" returns "parcial", "draft" returns "draft", and null returns the
        // dash.
        return status == null ? "—" : status;
    }
}
