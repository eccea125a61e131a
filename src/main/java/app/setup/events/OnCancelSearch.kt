package app.setup.events

/** Screen event: the user cancels the running device search. */
object OnCancelSearch : ScreenEvent()
