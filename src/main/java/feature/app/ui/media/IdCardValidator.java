package feature.app.ui.media;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks a Chinese resident ID number: 18 characters (17 digits and a check character, 0-9 or X, by ISO 7064
 * MOD 11-2) or the old 15 digits, with a real birth date that is not in the future.
 */
public class IdCardValidator {
    public static final int VALID = 0, BAD_LENGTH = 1, BAD_CHARS = 2, BAD_BIRTHDAY = 3, BAD_CHECKSUM = 4;

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private final String idCard;

    public IdCardValidator(String idCard) {
        this.idCard = idCard == null ? "" : idCard.trim().toUpperCase();
    }

    /** 0 when valid, else BAD_LENGTH, BAD_CHARS, BAD_BIRTHDAY or BAD_CHECKSUM. */
    public int validate() {
        int n = idCard.length();
        if (n != 15 && n != 18) return BAD_LENGTH;
        if (!idCard.matches(n == 15 ? "\\d{15}" : "\\d{17}[0-9X]")) return BAD_CHARS;
        String birth = n == 15 ? "19" + idCard.substring(6, 12) : idCard.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            if (date.after(new Date()) || birth.compareTo("19000101") < 0) return BAD_BIRTHDAY;
        } catch (ParseException e) {
            return BAD_BIRTHDAY;
        }
        if (n == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
            if (CHECK[sum % 11] != idCard.charAt(17)) return BAD_CHECKSUM;
        }
        return VALID;
    }
}
