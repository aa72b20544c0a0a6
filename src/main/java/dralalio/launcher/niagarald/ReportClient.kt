package dralalio.launcher.niagarald

/** Key under which the dependency container hands out the account's report client; its users take it as given. */
interface ReportClient
