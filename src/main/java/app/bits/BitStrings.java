/*
 * Turns a long into a string through LongCodec.encode, which gets a shared two-entry digit table.
 */
package app.bits;

public class BitStrings {

    private static final String[]    digits = new String[2];

    static {
        digits[0] = "";
        digits[1] = "";
    }

    public static       String toBinary(long x) {
        final String s = LongCodec.encode(x, digits);
        return s;
    }
}
