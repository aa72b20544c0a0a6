package app

import app.launcher.AppSettings

/** Hands the edit-icons screen the icon settings ([item]) its icon pack mode reads. */
class IconProviderHolder(@JvmField val item: AppSettings)
