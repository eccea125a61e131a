/*
 * Pairs a command code with an untyped payload for passing between components.
 */
package com.gardatec.dortavio.model

data class Action(
    val command: ActionCommand,
    val data: Any?
) {
    enum class ActionCommand(val value: Int) {
        ON_BACK_PRESSED(1),
        ON_FINISHED(2),
        ON_PHOTO_DELETED(3);

        companion object {
            /**
             * Returns the command whose code equals value, or null when value is null or
             * unmatched.
             */
            fun toEnum(value: Int?): ActionCommand? {
                return ActionCommand.values().find { it.value == value }
            }
        }
    }
}
