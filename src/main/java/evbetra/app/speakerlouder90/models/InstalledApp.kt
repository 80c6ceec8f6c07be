package evbetra.app.speakerlouder90.models

//installed apps are ->>>>>  appName, packageName, state
data class InstalledApp(val appName: String, val packageName: String, var state: Boolean)
