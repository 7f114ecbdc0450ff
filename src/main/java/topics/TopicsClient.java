/*
 * Builds a client for the platform Topics API only when the SDK extension level supports it, and
 * runs topic requests asynchronously. create picks the source mode from the extension level: 5 or
 * higher gets mode 1, exactly 4 gets mode 0, and anything else returns null, so callers must check
 * for null. getTopics launches a SuspendTask on a scope bound to the main dispatcher and wraps it
 * in a PendingResult.
 */
package topics;

import adtopics.TopicsManagerSource;
import adtopics.TopicsRequest;
import adtopics.TopicsSource;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import async.SuspendTask;

import checks.NullChecks;

import coroutines.Scopes;

import future.PendingResult;

import mainthread.MainDispatcherHolder;

import sdk.ExtensionVersion;

public final class TopicsClient
{
public final TopicsSource store;

public TopicsClient( TopicsSource store2 )
{
    this.store = store2;
}

public static final TopicsClient create(Context context)
{
    TopicsClient topicsClient = null;
    TopicsSource storeImpl = null;
    ExtensionVersion extensionVersion = ExtensionVersion.instance;
    // Extension level 5 and up and level 4 use different source modes
    int sdkExtension = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? extensionVersion.version() : 0;
    if (sdkExtension >= 5)
    {
        Object systemService = context.getSystemService(TopicsManager.class);
        NullChecks.checkValueNotNull(systemService, "context.getSystemService…opicsManager::class.java)");
        storeImpl = new TopicsManagerSource( (TopicsManager)systemService, 1);
    }
    else if (( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? extensionVersion.version() : 0) == 4)
    {
        Object systemService2 = context.getSystemService(TopicsManager.class);
        NullChecks.checkValueNotNull(systemService2, "context.getSystemService…opicsManager::class.java)");
        storeImpl = new TopicsManagerSource( (TopicsManager)systemService2, 0);
    }
    if (storeImpl != null)
    {
        topicsClient = new TopicsClient(storeImpl);
    }
    return topicsClient;
}

public PendingResult getTopics(TopicsRequest request)
{
    // The request must be non-null before the task is started. The task runs on the main
    // dispatcher's scope and is returned as a PendingResult.
    NullChecks.checkParamNotNull(request, "request");
    return PendingResult.from(Scopes.startAsync(Scopes.scopeOf(MainDispatcherHolder.dispatcher), new SuspendTask(this, request, null, 1)));
}
}
