package dortavio.core.ui.base

/**
 * Interface for classes that intercept and handle back button presses.
 * This interface allows custom handling of back button presses in the implementing classes.
 *
 * Implement this interface in your custom components (such as Fragments, Activities, or other classes)
 * to provide custom behavior for the back button.
 */
interface BaseBackButtonListener {
    /**
     * Called when the back button is pressed. The implementation of this method should intercept
     * the event and handle it accordingly.
     *
     * @return `true` if the back press event has been handled by the implementing class, `false` otherwise.
     */
    fun onBackIntercept(): Boolean
}
