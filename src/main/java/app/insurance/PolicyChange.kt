package app.insurance

/**
 * An edit of the insurance policy form.
 */
abstract class PolicyChange
