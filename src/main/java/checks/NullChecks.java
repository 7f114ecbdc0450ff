/*
 * Null guards that throw NullPointerException with a message naming the value; the two differ only
 * in the wording of that message.
 */
package checks;

public final class NullChecks {
    /** Throws NullPointerException when the value of expression is null. */
    public static void checkValueNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Same test as above; the message reads as a parameter check.
     */
    public static void checkParamNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
