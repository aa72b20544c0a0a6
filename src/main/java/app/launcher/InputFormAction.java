/*
 * Callback that, each time it is invoked, launches a new InputFormBlock on the host's scope
 * wrapper. The repository, number format, both text fields, their layouts, the host and the shared
 * callback reference are captured once and passed straight into each block, so every run works on
 * the same views. Invoke returns Unit at once and does not wait for the launched block.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.text.NumberFormat;
import kotlin.Unit;

/**
 * Launches an InputFormBlock for the two input fields on the host's coroutine scope.
 */
public final class InputFormAction implements Function0 {

    public final CoroutineScope2 host;
    public final WeatherRepository config;
    public final NumberFormat numberFormat;
    public final EditText amountField;
    public final EditText secondField;
    public final TextInputLayout amountLayout;
    public final TextInputLayout secondLayout;
    /**
     * A mutable box shared with the block, so a value set through it is seen by every holder of
     * the same reference.
     */
    public final Ref.ObjectRef callback;

    public InputFormAction(
            CoroutineScope2 host,
            WeatherRepository config,
            NumberFormat numberFormat,
            EditText amountField,
            EditText secondField,
            TextInputLayout amountLayout,
            TextInputLayout secondLayout,
            Ref.ObjectRef callback
    ) {
        this.host = host;
        this.config = config;
        this.numberFormat = numberFormat;
        this.amountField = amountField;
        this.secondField = secondField;
        this.amountLayout = amountLayout;
        this.secondLayout = secondLayout;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        CoroutineScopeWrapper scopeWrapper = host.scopeWrapper;
        // The host is passed between the two layouts, so keep this argument order matched to the
        // InputFormBlock constructor when changing either.
        CoroutineLauncher.launch(scopeWrapper, null, 0,
                new InputFormBlock(
                        config, numberFormat,
                        amountField, secondField,
                        amountLayout, host, secondLayout,
                        callback, null), 3);
        return Unit.INSTANCE;
    }
}
