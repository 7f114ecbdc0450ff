/*
 * A callback that receives one OperationResult when an operation ends.
 */
package listeners;

import results.OperationResult;

public interface ResultListener {
    void onResult(OperationResult result);
}
