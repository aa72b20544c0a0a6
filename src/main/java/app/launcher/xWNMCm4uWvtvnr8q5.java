package app.launcher;

import kotlin.Unit;

/** Kotlin's Unit under the shipped build's renamed holder (DeferredAction's result). */
public final class xWNMCm4uWvtvnr8q5 {
    public static final Unit v00NPVAnvVsc7yEmcOdABZ3buiZR = Unit.INSTANCE;

    private xWNMCm4uWvtvnr8q5() {
    }
}
