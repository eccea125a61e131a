package dortavio.feature.authentication.presentation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions

/**
 * Navigates to [destinationId] with no enter, exit or pop animation.
 */
fun Fragment.navigateNoAnimationTo(destinationId: Int) {
    findNavController().navigate(destinationId, null, navOptions {
        anim {
            enter = 0
            exit = 0
            popEnter = 0
            popExit = 0
        }
    })
}
