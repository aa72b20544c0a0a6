package app.launcher;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import dralalio.launcher.R;

import kotlin.Unit;

/**
 * The content of a tip dialog with an animation (dialog_content_animation): plays the Lottie animation
 * animationRes, over and over when loop is set, from its start when restart is set; configure is handed
 * the animation view first.
 */
public final class AnimationContent implements ScopedAction {
    public final boolean loop;
    public final boolean restart;
    public final Callback8 configure;
    public final int animationRes;

    public AnimationContent(boolean loop, boolean restart, Callback8 configure, int animationRes) {
        this.loop = loop;
        this.restart = restart;
        this.configure = configure;
        this.animationRes = animationRes;
    }

    @Override
    public final Object invoke(Object scope, Object view) {
        LottieAnimationView animation = ((View) view).findViewById(R.id.animation_view);
        animation.setAnimation(this.animationRes);
        animation.setRepeatCount(this.loop ? LottieDrawable.INFINITE : 0);
        if (this.restart) {
            animation.setProgress(0f);
        }
        this.configure.invoke(animation);
        animation.playAnimation();
        return Unit.INSTANCE;
    }
}
