package app.dispatch;

/** The option an action item is drawn with; the forms only hand it on to ActionItem. */
public final class i_2 {
}
