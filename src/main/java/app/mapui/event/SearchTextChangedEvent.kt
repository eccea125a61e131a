package app.mapui.event

data class SearchTextChangedEvent(val text: String) : SearchEvent()
