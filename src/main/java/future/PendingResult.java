package future;

import java.util.concurrent.CompletableFuture;

public final class PendingResult<T> extends CompletableFuture<T> {
}
