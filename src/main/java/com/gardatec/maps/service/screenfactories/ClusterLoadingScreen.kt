/*
 * Shows a placeholder on the car display: a logo and a status message drawn onto the host's map
 * surface, under a navigation template with an exit strip and four map buttons. The message comes
 * from the current state through getLoadingMessage. refreshScreen pushes a new message into the
 * live text view and, the first time after a reset, registers this screen as the surface callback.
 * Once the host hands over a surface while the screen is resumed, onSurfaceAvailable builds a
 * virtual display on it and shows a Presentation there, and dismissPresentation tears both down.
 * The surfaceClaimed flag, the presentation, the virtual display and the message view are state
 * shared by these methods.
 */
package com.gardatec.maps.service.screenfactories

import android.app.Presentation
import android.content.res.Resources
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.car.app.AppManager
import androidx.car.app.SurfaceCallback
import androidx.car.app.SurfaceContainer
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.lifecycle.Lifecycle
import app.map.ClusterLoadingState
import app.map.FadeMode
import app.map.GenericError
import app.map.NoneMode
import app.map.RepeatMode
import app.map.ShuffleMode
import app.map.SingleMode
import app.resources7.DrawableIds
import app.resources.StringResources
import com.gardatec.maps.service.screenfactories.base.BaseMapScreen
import com.gardatec.maps.service.util.CarScreenUtils
import com.mapbox.navigation.ui.androidauto.MapboxCarContext
import app.usecase.CheckAllDataUseCase

class ClusterLoadingScreen(
    mapboxCarContext: MapboxCarContext,
    private val resources: Resources,
    val checkAllDataUseCase: CheckAllDataUseCase
) : BaseMapScreen(mapboxCarContext), SurfaceCallback {

    override fun getScreenClass() = factoryClass

    /**
     * The stop observer and the state collector are both attached at construction, so they are
     * tied to this screen's lifecycle. Kotlin runs property initializers and init blocks in
     * textual order, so the fields declared further down are assigned after this block runs.
     */
    init {
        lifecycle.addObserver(LifecycleStopObserver(this))
        CarScreenUtils.launchInLifecycle(this, ClusterStateCollector(this)::invoke)
    }

    /**
     * Picks a string resource by testing the state's type in order, and the first matching branch
     * wins. Any state that matches none of the five checks gets the generic loading text.
     */
    fun getLoadingMessage(state: ClusterLoadingState): String {
        return resources.getString(
            when {
                state is RepeatMode -> {
                    StringResources.aa_need_login
                }
                state is ShuffleMode -> {
                    StringResources.aa_need_permissions
                }
                state is SingleMode -> {
                    StringResources.aa_need_bluetooth
                }
                state is FadeMode -> {
                    StringResources.aa_no_internet
                }
                state is GenericError -> {
                    StringResources.aa_load_data_error
                }
                else -> {
                    StringResources.loading
                }
            }
        )
    }

    /**
     * Kept so refreshScreen can change the text in place without rebuilding the presentation. It
     * is null whenever no presentation is showing.
     */
    private var messageView: TextView? = null

    /**
     * Dismisses the presentation before releasing the virtual display it is drawn on, then drops
     * every reference. When nothing is showing, each null-safe call does nothing, so repeated
     * calls have no further effect.
     */
    fun dismissPresentation() {
        presentation?.dismiss()
        presentation = null
        virtualDisplay?.release()
        virtualDisplay = null
        messageView = null
    }

    /**
     * Clearing the flag makes the next refreshScreen call register the surface callback with the
     * AppManager again.
     */
    fun resetSurface() {
        surfaceClaimed = false
        dismissPresentation()
    }

    /**
     * The main strip holds one titled exit action. The map strip holds four icon-only actions, and
     * only the third is built as the PAN action.
     */
    override fun onGetTemplate(): Template {
        return NavigationTemplate.Builder()
            .setActionStrip(
                ActionStrip.Builder()
                    .addAction(
                        Action.Builder()
                            .setTitle(resources.getString(StringResources.exit))
                            .build()
                    ).build()
            )
            .setMapActionStrip(
                ActionStrip.Builder()
                    .addAction(
                        Action.Builder()
                            .setIcon(
                                createIcon(
                                    DrawableIds.ic_auto_plus
                                )
                            )
                            .build()
                    )
                    .addAction(
                        Action.Builder()
                            .setIcon(
                                createIcon(
                                    DrawableIds.ic_auto_minus
                                )
                            )
                            .build()
                    )
                    .addAction(
                        Action.Builder(Action.PAN)
                            .setIcon(
                                createIcon(
                                    DrawableIds.ic_auto_fullscreen
                                )
                            )
                            .build()
                    )
                    .addAction(
                        Action.Builder()
                            .setIcon(
                                createIcon(
                                    DrawableIds.ic_auto_exclamation
                                )
                            )
                            .build()
                    )
                    .build()
            )
            .build()
    }

    /**
     * Non-null only between a successful onSurfaceAvailable and the next dismissPresentation.
     */
    private var presentation: Presentation? = null

    /**
     * Set by refreshScreen when it registers this screen as the surface callback and cleared by
     * resetSurface, so registration happens once per claim.
     */
    private var surfaceClaimed = false
    override fun onSurfaceAvailable(surfaceContainer: SurfaceContainer) {
        // A container with no Surface, or with a zero dpi, height or width, is ignored, because
        // the virtual display below needs all four values.
        if (surfaceContainer.surface != null && surfaceContainer.dpi != 0 && surfaceContainer.height != 0 && surfaceContainer.width != 0) {
            // A surface that arrives while the screen is below RESUMED is dropped, and nothing is
            // built for it.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // Clears any earlier presentation and display, so a repeated callback replaces the
                // old output instead of stacking a second one.
                dismissPresentation()
                this.surfaceContainer = surfaceContainer

                // The virtual display renders into the host's surface at that surface's size and
                // density, and OWN_CONTENT_ONLY keeps it from mirroring other displays. If the
                // DisplayManager or the display cannot be obtained, the method returns with the
                // old output already dismissed and nothing shown.
                val virtualDisplay =
                    carContext.getSystemService(DisplayManager::class.java)?.createVirtualDisplay(
                        VIRTUAL_DISPLAY_NAME,
                        surfaceContainer.width,
                        surfaceContainer.height,
                        surfaceContainer.dpi,
                        surfaceContainer.surface,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY
                    )?.also {
                        this.virtualDisplay = it
                    } ?: return

                presentation = Presentation(carContext, virtualDisplay.display).apply {
                    setContentView(
                        LinearLayout(carContext).apply {
                            orientation = LinearLayout.VERTICAL
                            gravity = Gravity.CENTER

                            setBackgroundColor(Color.BLACK)
                            // Padding values are in pixels, 32 on each side.
                            setPadding(32, 32, 32, 32)

                            addView(
                                ImageView(carContext).apply {
                                    setImageResource(DrawableIds.ic_logo)
                                }
                            )

                            val loadingMessageView = TextView(carContext).apply {
                                textSize = 25f
                                setTextColor(Color.WHITE)
                                // The text is read from state when the presentation is built.
                                // Later state changes reach it only through refreshScreen.
                                text = getLoadingMessage(state)
                                textAlignment = View.TEXT_ALIGNMENT_CENTER
                            }
                            addView(
                                loadingMessageView,
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            )

                            // Stored so refreshScreen can update this view after the presentation
                            // is shown.
                            messageView = loadingMessageView

                        },
                    )
                    show()
                }
            }

        }
    }


    private var surfaceContainer: SurfaceContainer? = null
    /**
     * Tears down the presentation and display tied to the destroyed surface. surfaceClaimed is
     * left unchanged, so the callback registration is not repeated.
     */
    override fun onSurfaceDestroyed(surfaceContainer: SurfaceContainer) {
        dismissPresentation()
        this.surfaceContainer = null
    }

    private var virtualDisplay: VirtualDisplay? = null

    companion object {
        /**
         * Updates the visible message if a presentation exists, then claims the surface once. For
         * example, a first call with surfaceClaimed false sets it to true and calls
         * setSurfaceCallback. A second call only updates the text, until resetSurface clears the
         * flag.
         */
        fun refreshScreen(screen: ClusterLoadingScreen) {

            screen.messageView?.let {
                it.text = screen.getLoadingMessage(screen.state)
            }

            if (!screen.surfaceClaimed) {
                screen.surfaceClaimed = true
                val appManager = screen.carContext.getCarService(
                    AppManager::class.java
                )

                appManager.setSurfaceCallback(screen)
            }
        }
    }

    /**
     * Returned by getScreenClass.
     */
    private val factoryClass = ClusterLoadingScreenFactory::class.java
    private val VIRTUAL_DISPLAY_NAME = "ClusterLoadingScreen"

    /**
     * Starts as NoneMode. Whoever changes it must call refreshScreen for a presentation that is
     * already showing to display the new message.
     */
    var state: ClusterLoadingState = NoneMode
}
