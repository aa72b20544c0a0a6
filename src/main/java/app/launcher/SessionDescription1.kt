package app.launcher

/** The empty instance that AppStateHolder's constructor kind hands out. */
class SessionDescription1
