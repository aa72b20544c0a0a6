package app.launcher

import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest

/** WorkManager's one-time request, under the name the work scheduler ([Animations]) takes it by. */
typealias WorkRequestChecker = OneTimeWorkRequest

/** WorkManager's periodic request, under the name the work scheduler ([Animations]) takes it by. */
typealias ItemWorkRequest = PeriodicWorkRequest
