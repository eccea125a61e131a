package app.mapui.event

object FollowMeEvent : AlertEvent()
