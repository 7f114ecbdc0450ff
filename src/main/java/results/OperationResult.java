/*
 * An immutable result carrying one message string.
 */
package results;

public final class OperationResult {
    public final String message;

    public OperationResult(String message) {
        this.message = message;
    }
}
