package res;

import android.util.TypedValue;

/** A scratch TypedValue for each thread's resource look-ups. */
public final class ResourceCache {
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();
}
