package app.launcher

/** What hands out the current activity once there is one: [Images] under the name the permission request casts to. */
typealias ActivityRefHolder = Images
