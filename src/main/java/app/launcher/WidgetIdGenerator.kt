package app.launcher

/** The billing client of the purchase manager (WidgetIdGeneratorImpl). */
interface WidgetIdGenerator
