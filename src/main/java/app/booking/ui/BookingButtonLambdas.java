/*
 * Builds four K0.e_2 objects once, in static initialization, so the same instances can be shared
 * for the back button, the delete button and the start and end labels. Each wraps one
 * BookingActionLabels constant together with false and its own fixed integer.
 */
package app.booking.ui;

/** Composable lambdas wrapping the BookingActionLabels instances, one per slot. */
public abstract class BookingButtonLambdas {
    public static final K0.e_2 backButton;
    public static final K0.e_2 deleteButton;
    public static final K0.e_2 startLabel;
    public static final K0.e_2 endLabel;

    static {
        BookingActionLabels back = BookingActionLabels.BACK;
        backButton = new K0.e_2(back, false, 595085873);
        BookingActionLabels delete = BookingActionLabels.DELETE;
        deleteButton = new K0.e_2(delete, false, 1486376832);
        BookingActionLabels start = BookingActionLabels.START;
        startLabel = new K0.e_2(start, false, 2132410131);
        BookingActionLabels end = BookingActionLabels.END;
        endLabel = new K0.e_2(end, false, 112529404);
    }
}
