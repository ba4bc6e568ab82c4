package app.common.util;

import java.util.Calendar;

/** Text helpers of the profile editors (BirthDayActivity: the age of a birthday). */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /** The age in whole years today of a birthday "yyyy-M-d" (0 when it cannot be read). */
    public static int getAge(String birthday) {
        try {
            String[] parts = birthday.split("-");
            int year = Integer.parseInt(parts[0]), month = Integer.parseInt(parts[1]), day = Integer.parseInt(parts[2]);
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - year;
            int thisMonth = now.get(Calendar.MONTH) + 1;
            if (thisMonth < month || (thisMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) age--;
            return Math.max(age, 0);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
