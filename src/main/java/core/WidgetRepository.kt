package core

/** Key under which the dependency container hands out the widget repository; the home activity only makes sure it is created. */
interface WidgetRepository
