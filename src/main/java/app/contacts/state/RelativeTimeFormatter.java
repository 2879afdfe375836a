/*
 * Turns a timestamp string into a short elapsed-time text measured from the current clock.
 */
package app.contacts.state;

import app.questions.ui.DateParser;

public final class RelativeTimeFormatter {
    public static String formatRelativeTime(String timestamp) {
        int amount;
        String unit;
        long now = System.currentTimeMillis();
        Long parsed = DateParser.parseDate(timestamp);
        // A null from DateParser.parseDate yields an empty string.
        if (parsed == null) {
            return "";
        }
        int elapsedSeconds = (int) ((now - parsed) / 1000);
        // Timestamps in the future give a negative count and also land here as "agora".
        if (elapsedSeconds < 60) {
            return "agora";
        }
        if (elapsedSeconds < 3600) {
            // Integer division rounds down: 5400 seconds gives 1 with "h", and 172799 seconds
            // gives 1 with "d".
            amount = elapsedSeconds / 60;
            unit = "min";
        } else if (elapsedSeconds < 86400) {
            amount = elapsedSeconds / 3600;
            unit = "h";
        } else {
            amount = elapsedSeconds / 86400;
            unit = "d";
        }
        return android.gov.nist.javax.sip.address.a_2.j(amount, unit);
    }
}
