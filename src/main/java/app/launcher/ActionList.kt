package app.launcher

/** The actions (a reply field's or a search field's) that a text event comes from. */
interface ActionList
