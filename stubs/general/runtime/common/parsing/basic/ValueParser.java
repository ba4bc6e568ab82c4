// Stand-in for the NetEase RTC engine's value parser (not served; the package name is the decompiler's): written from its caller AudioSettings, see README.
package general.runtime.common.parsing.basic;

public final class ValueParser {
    private ValueParser() {}

    /** The string as an int (decimal, or hex with 0x); 0 when it is not a number. */
    public static int toInt(String s) {
        if (s == null) return 0;
        s = s.trim();
        try {
            if (s.startsWith("0x") || s.startsWith("0X")) return Integer.parseInt(s.substring(2), 16);
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
