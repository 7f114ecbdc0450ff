/*
 * Checks how TopicsClient delivers topics from a source into a PendingResult. The result is
 * completed only when the main looper runs, so each async test idles it before reading. The tests
 * cover four cases: a real TopicsManager, whose shadow answers every request with an empty topic
 * list; creation without the needed extension level; a null request; and a source whose future
 * fails.
 */
package topics;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adtopics.TopicsManagerSource;
import adtopics.TopicsRequest;

import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.content.Context;

import future.PendingResult;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicsClientTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final TopicsRequest request = new TopicsRequest("sdk", true);

    @Test
    public void topicsComeFromTheManagerOnTheMainThread() throws Exception {
        TopicsClient client = new TopicsClient(new TopicsManagerSource(context.getSystemService(TopicsManager.class), 1));
        PendingResult result = client.getTopics(request);
        // Nothing is delivered until the main looper runs, so the result must still be pending
        // here.
        assertFalse(result.isDone());
        shadowOf(getMainLooper()).idle();
        // The empty list is the answer from the TopicsManager shadow, reached through the main
        // thread.
        assertTrue(((GetTopicsResponse) result.get()).getTopics().isEmpty());
    }

    @Test
    public void noClientBelowExtensionLevel4() {
        // In this test environment the test expects create to return null.
        assertNull(TopicsClient.create(context));
    }

    @Test
    public void nullRequestIsRefused() {
        // The source would return null if it were ever asked; the test only requires
        // getTopics(null) to throw.
        assertThrows(NullPointerException.class, () -> new TopicsClient(request -> null).getTopics(null));
    }

    @Test
    public void sourceFailureReachesTheResult() {
        IllegalStateException failure = new IllegalStateException("Service is not available");
        // The source hands back an already-failed future; the failure should pass to the result
        // unchanged.
        PendingResult result = new TopicsClient(request -> CompletableFuture.failedFuture(failure)).getTopics(request);
        shadowOf(getMainLooper()).idle();
        // get wraps the failure in ExecutionException, and assertSame proves its cause is the very
        // instance the source failed with.
        assertSame(failure, assertThrows(ExecutionException.class, result::get).getCause());
    }
}
