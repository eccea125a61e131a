package app.setup.events

/** Screen event: sync the app settings with the backend. */
object OnSyncSettings : ScreenEvent()
