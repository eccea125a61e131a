package app.mapui.event

object SearchClearEvent : SearchEvent()
