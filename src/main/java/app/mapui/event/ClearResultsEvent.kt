package app.mapui.event

object ClearResultsEvent : CategoryAction()
