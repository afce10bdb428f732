/*
 * Concatenates text and value; a null on either side appears as "null".
 */
package app.text;

public final class Strings {

    private Strings() {
    }

    // concat
    public static String concat(String text, Object value) {
        return text + value;
    }
}
