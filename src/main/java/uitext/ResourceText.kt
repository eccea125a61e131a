/*
 * Holds a string resource id and format arguments for later resolution.
 */
package uitext

import androidx.annotation.StringRes

class ResourceText(@StringRes val id: Int, vararg val args: Any) : UiText()
