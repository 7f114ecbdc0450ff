/*
 * Stand-in for the AdServices topics service, which these machines lack: a Robolectric shadow of
 * TopicsManager (see robolectric.properties) that answers every request with no topics.
 */
package adservices;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(TopicsManager.class)
public class TopicsManagerShadow {
    @Implementation
    protected void getTopics(GetTopicsRequest request, Executor executor, OutcomeReceiver<GetTopicsResponse, Exception> callback) {
        executor.execute(() -> callback.onResult(new GetTopicsResponse.Builder(new ArrayList<>()).build()));
    }
}
