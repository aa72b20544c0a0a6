package app.launcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The process-wide default dispatcher (kotlinx's Dispatchers.Default), shared by the item loaders. */
public final class SharedDispatchers {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    public static final TaskDispatcher Default = new TaskDispatcher(defaultDispatcher);

    private SharedDispatchers() {
    }
}
