package com.bumptech.glide;

import future.PendingResult;

import java.util.concurrent.CompletableFuture;

public final class c {
    public static <T> PendingResult<T> a(CompletableFuture<T> deferred) {
        PendingResult<T> result = new PendingResult<>();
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
