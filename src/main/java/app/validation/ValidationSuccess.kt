package app.validation

object ValidationSuccess : ValidationResult() {
    override fun toString() = "Success"
}
