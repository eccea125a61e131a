// Stand-in for Iconics' IconicsAnimationProcessor (com.mikepenz:iconics-core), which no registry here serves:
// an animation that a registry looks up by its tag.
package com.mikepenz.iconics.animation

abstract class IconicsAnimationProcessor {
    abstract val animationTag: String
}
