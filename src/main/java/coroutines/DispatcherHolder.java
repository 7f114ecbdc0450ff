package coroutines;

import scheduling.PoolDispatcher;

public final class DispatcherHolder {
    public static final PoolDispatcher defaultDispatcher = new PoolDispatcher(Runtime.getRuntime().availableProcessors());
}
