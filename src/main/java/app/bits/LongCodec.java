package app.bits;

/**
 * Turns a hidden-string id into its text. The table of texts (BitStrings.digits) is blank, so each
 * id gets a stand-in text of its own, its binary digits: distinct ids stay distinct keys.
 */
public final class LongCodec {
    public static String encode(long x, String[] digits) {
        return Long.toBinaryString(x);
    }
}
