/*
 * A coroutine block for the confirm step of a coordinate dialog: it parses both inputs with the
 * given NumberFormat and marks each unreadable one with an error; only when both parse does it
 * store a LocationFix in the shared ref and confirm the host.
 */
package app.launcher;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import dralalio.launcher.R;

import java.text.NumberFormat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * The weather location's coordinate entry on confirm: both inputs are read as coordinates, an unreadable one
 * is marked on its input; when both read, the location goes into result and the dialog closes as confirmed.
 */
public final class InputFormBlock extends SuspendLambda implements ScopedAction {
    public final WeatherRepository config;
    public final NumberFormat numberFormat;
    public final EditText amountField;
    public final EditText secondField;
    public final TextInputLayout amountLayout;
    public final CoroutineScope2 host;
    public final TextInputLayout secondLayout;
    public final Ref.ObjectRef result;

    public InputFormBlock(WeatherRepository config, NumberFormat numberFormat, EditText amountField, EditText secondField,
            TextInputLayout amountLayout, CoroutineScope2 host, TextInputLayout secondLayout, Ref.ObjectRef result,
            Continuation completion) {
        super(2, completion);
        this.config = config;
        this.numberFormat = numberFormat;
        this.amountField = amountField;
        this.secondField = secondField;
        this.amountLayout = amountLayout;
        this.host = host;
        this.secondLayout = secondLayout;
        this.result = result;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Copies every captured field into a new instance bound to the given completion, so each
        // run gets its own continuation.
        return new InputFormBlock(config, numberFormat, amountField, secondField, amountLayout, host, secondLayout, result, completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the block was resumed with a failure instead of running the parse.
        ResultKt.throwOnFailure(value);
        // Both inputs are parsed before either is marked, so one confirm shows errors on both
        // fields at once.
        Float latitude = config.parseCoordinate(numberFormat, amountField.getText().toString());
        Float longitude = config.parseCoordinate(numberFormat, secondField.getText().toString());
        // The error state and message are set on every run, so a field that now parses has its
        // earlier error cleared.
        amountLayout.setErrorEnabled(latitude == null);
        amountLayout.setError(latitude == null ? amountLayout.getContext().getString(R.string.error_invalid_coordinate) : null);
        secondLayout.setErrorEnabled(longitude == null);
        secondLayout.setError(longitude == null ? secondLayout.getContext().getString(R.string.error_invalid_coordinate) : null);
        if (latitude != null && longitude != null) {
            result.element = new LocationFix(latitude, longitude);
            // The result is filled before confirming, so it already holds the location when the
            // host confirms.
            host.confirm();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Builds a fresh instance and runs its body directly; nothing here suspends, so Unit comes
        // back synchronously.
        return ((InputFormBlock) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
