package dortavio.core.ui.view

/**
 * The route list's divider under the name its fragment uses: the same divider as
 * [DividerDecoration] (under every row but the last).
 */
typealias DividerItemDecorator = DividerDecoration
