/*
 * Bridges the platform TopicsManager's callback API to a CompletionStage. getTopics builds a
 * GetTopicsRequest from a TopicsRequest and calls the manager. It returns a future that the
 * OutcomeReceiver completes with the response or fails with the error.
 */
package adtopics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/**
 * Topics from the platform's TopicsManager. Mode 1 (extension level 5 and up) passes on whether
 * to record the observation; mode 0 leaves the platform's default.
 */
public final class TopicsManagerSource implements TopicsSource {
    public final TopicsManager manager;
    public final int mode;

    public TopicsManagerSource(TopicsManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public CompletionStage<GetTopicsResponse> getTopics(TopicsRequest request) {
        GetTopicsRequest.Builder builder = new GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName);
        // mode decides whether the observation flag is sent at all; any mode other than 1 leaves
        // the builder's default in place.
        if (mode == 1) {
            builder.setShouldRecordObservation(request.shouldRecordObservation);
        }
        CompletableFuture<GetTopicsResponse> topics = new CompletableFuture<>();
        // Runnable::run as the executor runs the receiver on whatever thread the platform delivers
        // on, with no hand-off.
        manager.getTopics(builder.build(), Runnable::run, new OutcomeReceiver<GetTopicsResponse, Exception>() {
            @Override
            public void onResult(GetTopicsResponse response) {
                topics.complete(response);
            }

            @Override
            public void onError(Exception error) {
                topics.completeExceptionally(error);
            }
        });
        return topics;
    }
}
