/*
 * One way to fetch topics, returned as a stage that completes later.
 */
package adtopics;

import android.adservices.topics.GetTopicsResponse;

import java.util.concurrent.CompletionStage;

public interface TopicsSource {
    CompletionStage<GetTopicsResponse> getTopics(TopicsRequest request);
}
