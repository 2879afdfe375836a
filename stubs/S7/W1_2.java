// Stands for a protobuf-generated enum of a library's wire format (only UNRECOGNIZED and forNumber are
// used): b(number) is forNumber, null for numbers it does not know.
package S7;

public enum W1_2 {
    UNRECOGNIZED(-1);

    private final int number;

    W1_2(int number) {
        this.number = number;
    }

    public static W1_2 b(int number) {
        for (W1_2 value : values()) {
            if (value != UNRECOGNIZED && value.number == number) {
                return value;
            }
        }
        return null;
    }
}
