/*
 * Orders Addresse objects by their last_modified timestamp, oldest first, for use in sorting. Each
 * side is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss in the default time zone. A null string
 * stays null and, through Kotlin's compareValues, sorts before every parsed value.
 */
package app.usecase;

import com.galletra.mandp.domain.model.customerProfile.Addresse;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class AddressLastModifiedComparator<T> implements Comparator {
    public final int compare(Object t, Object t2) {
        String last_modified = ((Addresse) t).getLast_modified();
        long time2 = 0L;
        Long l = null;
        Long l2;
        if (last_modified != null) {
            long time;
            // dates that cannot be parsed count as 0
            try {
                // A new formatter is built on every call. parse reads from the start of the
                // string, so extra text after the seconds does not stop a match.
                Date parse = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(last_modified);
                if (parse != null) {
                    time = parse.getTime();
                } else {
                    time = 0L;
                }
            } catch (Exception e) {
                time = 0L;
            }
            l2 = time;
        } else {
            l2 = null;
        }
        // The second operand follows the same rules; time2 starts at 0, which covers the
        // failed-parse cases.
        String last_modified2 = ((Addresse) t2).getLast_modified();
        if (last_modified2 != null) {
            try {
                Date parse2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(last_modified2);
                if (parse2 != null) {
                    time2 = parse2.getTime();
                }
            } catch (Exception e) {
            }
            l = time2;
        }
        return ComparisonsKt.compareValues(l2, l);
    }
}
