/*
 * Wraps an existing future in a new PendingResult that mirrors its outcome.
 */
package future;

import java.util.concurrent.CompletableFuture;

public final class PendingResult<T> extends CompletableFuture<T> {
    /** A pending result that completes as deferred does. */
    public static <T> PendingResult<T> from(CompletableFuture<T> deferred) {
        PendingResult<T> result = new PendingResult<>();
        // Runs on whichever thread completes deferred, or at once if deferred is already done.
        deferred.whenComplete((value, error) -> {
            if (error == null) {
                result.complete(value);
            } else {
                result.completeExceptionally(error);
            }
        });
        return result;
    }
}
