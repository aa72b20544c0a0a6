package app.launcher;

/** The item constants' companion (loaded by the rows before they use it). */
public final class ItemConstants {
    public static final ItemConstants Companion = new ItemConstants();
}
