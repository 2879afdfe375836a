/*
 * Unchecked exception for failed initialization. Its constructors take a plain message, a message
 * with a cause, only a cause, or a message plus a Parcel whose position and size are appended.
 */
package initializer;

import android.os.Parcel;

public class InitializationException extends RuntimeException {
    public InitializationException(String message, Parcel unfinishedMessage) {
        super(message + " Parcel: pos=" + unfinishedMessage.dataPosition() + " size=" + unfinishedMessage.dataSize());
    }

    /**
     * The no-argument form uses a fixed message about missing required fields.
     */
    public InitializationException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public InitializationException(String s) {
        // A null s throws NullPointerException here.
        super(s.toString());
    }

    /**
     * This form leaves the message null.
     */
    public InitializationException(int i) {
    }

    /**
     * The int argument is not used.
     */
    public InitializationException(String message, int i) {
        super(message);
    }

    public InitializationException(String message, Throwable cause) {
        super(message, cause);
    }

    public InitializationException(Throwable cause) {
        super(cause);
    }
}
