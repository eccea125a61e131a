package app.iconics

import com.mikepenz.iconics.animation.IconicsAnimationProcessor
import com.mikepenz.iconics.utils.IconicsLogger

/**
 * Registry of IconicsAnimationProcessors
 */
object IconicsAnimationManager {
    @JvmField
    val TAG: String = IconicsAnimationManager::class.java.getSimpleName()

    /** set a default logger */
    @JvmField
    var logger: IconicsLogger? = IconicsLogger.DEFAULT

    /** the registered processors */
    private val PROCESSORS: HashMap<String, Class<out IconicsAnimationProcessor>> = HashMap<String, Class<out IconicsAnimationProcessor>>()

    /**
     * the respectFontBounds default for icons created in the code
     */
    @JvmField
    var respectFontBoundsDefault: Boolean = false

    /**
     * register an AnimationProcessor to be accessible globally
     */
    @JvmStatic
    fun registerProcessor(processor: IconicsAnimationProcessor) {
        // Keyed by animationTag, so a second processor with the same tag replaces the earlier
        // class; only the class is stored, not the instance.
        PROCESSORS.put(processor.animationTag, processor.javaClass)
    }
}
