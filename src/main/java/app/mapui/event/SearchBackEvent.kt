package app.mapui.event

object SearchBackEvent : SearchEvent()
