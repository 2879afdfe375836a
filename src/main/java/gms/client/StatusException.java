/*
 * A checked exception that keeps the Status it was built from. Its message is built from status.Y,
 * ": " and status.Z, with an empty string in place of a null Z.
 */
package gms.client;

import com.google.android.gms.common.api.Status;
import com.google.protobuf.M1_2;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(M1_2.g(status.Y, ": ", status.Z == null ? "" : status.Z));
        this.status = status;
    }
}
