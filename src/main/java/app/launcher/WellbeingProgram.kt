package app.launcher

/** The Digital Wellbeing Initiative's opt-in, kept by [UsageReportManager]. */
typealias WellbeingProgram = UsageReportManager

typealias WellbeingProgramImpl = UsageReportManager

fun UsageReportManager.isOptedIn(): Boolean = isWellbeingOptedIn()
