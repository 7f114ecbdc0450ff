/*
 * Defers a topics fetch as a Supplier. Nothing is fetched until get is called, and get returns the
 * source's stage without waiting on it.
 */
package async;

import adtopics.TopicsRequest;

import android.adservices.topics.GetTopicsResponse;

import java.util.concurrent.CompletionStage;
import java.util.function.Supplier;

import topics.TopicsClient;

/** Asks the client's source for the request's topics; completion and arity go unused. */
public final class SuspendTask implements Supplier<CompletionStage<GetTopicsResponse>> {
    public final TopicsClient client;
    public final TopicsRequest request;
    public final Object completion;
    public final int arity;

    public SuspendTask(TopicsClient client, TopicsRequest request, Object completion, int arity) {
        this.client = client;
        this.request = request;
        this.completion = completion;
        this.arity = arity;
    }

    @Override
    public CompletionStage<GetTopicsResponse> get() {
        // Each call to get starts a new fetch; the stage is not cached.
        return client.store.getTopics(request);
    }
}
