package app.contacts.memory;

import android.gov.nist.javax.sip.address.a_2;
import app.questions.ui.DateParser;

public final class RelativeTimeFormatter {
    // Short elapsed-time label ("agora", minutes, hours or days); empty when the date can't be parsed.
    public static String formatTimeAgo(String dateString) {
        String str2 = "";
        long now = System.currentTimeMillis();
        Long parsedDate = DateParser.parseDate(dateString);
        if (parsedDate != null) {
            // Example: 7,500 seconds is under a day, so hours are 7500 / 3600 = 2. A future date
            // gives a negative difference and yields "agora".
            int diff = (int)((now -  parsedDate.longValue()) / 1000);
            str2 = diff < 60 ? "agora" :
                    diff < 3600 ? a_2.j(diff / 60, "min") :
                            diff < 86400 ? a_2.j(diff / 3600, "h") :
                                    a_2.j(diff / 86400, "d");
        }
        return str2;
    }
}
