package runners;

import android.app.Dialog;

/** A posted task (kind 15): dismisses the dialog it holds. */
public final class TypedRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public TypedRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((Dialog) owner).dismiss();
    }
}
