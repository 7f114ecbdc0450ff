package coroutines;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class Scopes {
    /** The scope whose tasks run on dispatcher. */
    public static Executor scopeOf(Executor dispatcher) {
        return dispatcher;
    }

    /** Runs task in scope; the future completes as task's stage does, or with what it throws. */
    public static <T> CompletableFuture<T> startAsync(Executor scope, Supplier<? extends CompletionStage<T>> task) {
        return CompletableFuture.supplyAsync(task, scope).thenCompose(stage -> stage);
    }
}
