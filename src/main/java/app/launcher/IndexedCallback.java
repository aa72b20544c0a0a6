package app.launcher;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Small callbacks of several screens; kind selects one:
 * 0 shows the first start dialog's progress, 1 opens the privacy policy from it (or, made with a
 * listener, removes that listener from a cancelled Lottie animation), 2 opens the terms of service,
 * 10 opens a backup file on its backup manager (a block run on the backup screen's scope),
 * 13 unregisters a pin-shortcut listener when its wait is cancelled,
 * 22 opens the Play Store subscription page of a purchase.
 */
public final class IndexedCallback implements Function1, Function2 {
    public final Object target;
    public final int kind;
    public final Object extra;

    public IndexedCallback(Object target, int kind) {
        this(target, kind, null);
    }

    public IndexedCallback(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                if (arg instanceof Number) {
                    ((FirstStartDialog) this.target).progressBar.setProgress(((Number) arg).intValue());
                }
                return Unit.INSTANCE;
            case 1:
                if (this.target instanceof LottieAnimationView) {
                    ((LottieAnimationView) this.target).removeAnimatorListener(
                            (android.animation.Animator.AnimatorListener) this.extra);
                } else {
                    LinkOpener.openUrl(((View) arg).getContext(), "https://app.example/privacy");
                }
                return Unit.INSTANCE;
            case 2:
                LinkOpener.openUrl(((View) arg).getContext(), "https://app.example/tos");
                return Unit.INSTANCE;
            case 13:
                ((ShortcutChannel) ((ShortcutCreator) this.target).channel).listeners.unregisterListener(this.extra);
                return Unit.INSTANCE;
            case 22: {
                Context context = ((DialogHost2) this.target).context;
                LinkOpener.openUrl(context, "https://play.google.com/store/account/subscriptions?sku=" + this.extra
                        + "&package=" + context.getPackageName());
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("IndexedCallback: unknown kind " + this.kind);
        }
    }

    /** Kind 10 as a coroutine block: the scope, then the coroutine's continuation. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.kind != 10) {
            throw new IllegalArgumentException("IndexedCallback: kind " + this.kind + " is not a block");
        }
        return ((BackupManager) this.target).onBackupFileSelected((File) this.extra,
                (kotlin.coroutines.Continuation) continuation);
    }
}
