/*
 * Content callback that ignores errors by leaving onError empty.
 */
package wallpaper;

import callbacks.ContentCallback;
import callbacks.ContentError;

public final class EmptyCallback extends ContentCallback {
    @Override
    public final void onError(ContentError error) {
    }
}
