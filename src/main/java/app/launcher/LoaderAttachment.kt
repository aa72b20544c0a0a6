package app.launcher

/** What a list loader is attached to while its view is shown. */
interface LoaderAttachment
