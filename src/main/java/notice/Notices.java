package notice;

import android.content.Context;
import android.widget.Toast;

/**
 * Notices to the person, shown as toasts on the application context that SetImageActivity sets.
 * Kind 1 tells of success, 2 of failure, 3 asks to wait; a wait notice is short, the others long.
 */
public final class Notices {
    public static Context appContext;

    public static void show(String message, int kind) {
        Toast.makeText(appContext, message, kind == 3 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}
