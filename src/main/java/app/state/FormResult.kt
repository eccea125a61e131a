package app.state

/**
 * Progress and outcome of a form upload.
 */
abstract class FormResult
