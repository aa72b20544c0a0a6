package dralalio.launcher.niagarald

/** Key under which the dependency container hands out the account's preferences; its users take it as given. */
interface UserPreferences
