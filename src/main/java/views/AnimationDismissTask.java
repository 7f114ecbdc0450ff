package views;

import android.app.Dialog;

import com.airbnb.lottie.LottieAnimationView;

/** A posted task (kind 1): stops the animation and dismisses the dialog that shows it. */
public final class AnimationDismissTask implements Runnable {
    public final LottieAnimationView animationView;
    public final Dialog dialog;
    public final int kind;

    public AnimationDismissTask(LottieAnimationView animationView, Dialog dialog, int kind) {
        this.animationView = animationView;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        animationView.cancelAnimation();
        dialog.dismiss();
    }
}
