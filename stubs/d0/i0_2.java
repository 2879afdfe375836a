package d0;

/** Stands for androidx.compose.foundation.gestures.Orientation; real() gives the real constant. */
public enum i0_2 {
    Vertical, Horizontal;

    public androidx.compose.foundation.gestures.Orientation real() {
        return androidx.compose.foundation.gestures.Orientation.valueOf(name());
    }
}
