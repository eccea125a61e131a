/*
 * Builds a typed view-binding object over a fragment's already-inflated view tree, choosing one of
 * thirty binding classes by an integer fixed when the factory is constructed. A BindingFactory is
 * created with its kind and then called as a function with the fragment. invoke reads the
 * fragment's root view, looks up every required child by resource id, and passes the found views
 * to the matching binding constructor along with the root cast to its expected container type. A
 * missing required view ends the call with a NullPointerException that names the id, so no partly
 * filled binding is returned. Some branches also build nested bindings for included sub-layouts,
 * and six kinds delegate to private top-level functions at the end that follow the same pattern.
 */
package com.gardatec.gallery.presentation

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.gardatec.gallery.presentation.player.LiveViewPlayer
import com.gardatec.maps.presentation.view.SpeedLimitView
import com.gardatec.maps.presentation.view.SpeedometerView
import com.gardatec.dortavio.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.mapbox.maps.MapView

import app.binding.BluetoothPermissionPage
import app.binding.WelcomeAlexaScreen
import app.binding.DeviceTypeSelectionBinding
import app.binding.CameraSelectionBinding
import app.binding.RebootHelpBinding
import app.binding.ConfirmDialogBinding
import app.binding.HotspotConnectBinding
import app.binding.AlertOverlayBinding
import app.binding.NotificationListLayout
import app.binding.EnjoyingRatingCard
import galleryresources.GalleryIds
import app.binding2.InfoAlertBinding
import app.binding2.TrimDialogBinding
import app.binding2.DownloadProgressBinding
import app.binding2.GalleryBinding
import app.binding2.MainContainerBinding
import app.binding2.GalleryContentBinding
import app.binding2.LiveViewBinding
import app.binding2.PhotoViewBinding
import app.binding2.ModsBinding
import app.binding2.MapPlayerBinding
import app.binding2.ShareButtonsBinding
import mapsresources.MapsIds
import app.ui.binding3.SpeedometerBinding
import app.ui.binding3.MapRoutesBinding
import app.ui.binding3.MapOverlayBinding
import app.ui.binding3.CategoryListBinding
import app.ui.binding3.PlacesFavoritesBinding
import app.ui.binding3.SearchItemBinding
import app.ui.binding3.ManeuverModeBinding
import app.ui.binding3.RouteOptionsBinding
import app.ui.binding3.PlaceItemBinding
import app.ui.binding3.AddressFormBinding
import app.ui.binding3.MapboxSearchBinding
import app.ui.binding3.SearchResultsBinding
import app.ui.binding3.RouteListBinding
import app.ui.binding3.RouteSetupBinding
import app.ui.binding3.RouteProgressBinding
import app.ui.binding3.RouteSummaryBinding
import app.ui.binding3.MainNavigationBinding
import alertresources.AlertIds
import alert.ui.binding.ReportTypeBinding
import alert.ui.binding.RadarAlertPanelBinding
import alert.ui.binding.IconTextRowBinding
import alert.ui.binding.IconTextBinding

// Binds the view of the given fragment to the layout binding selected by `kind`.
class BindingFactory(@JvmField val kind: Int) : (Any) -> Any {
    /**
     * Takes the fragment as Any because the class implements the plain function type (Any) -> Any.
     * Callers therefore receive the binding as Any and must cast it to the class that belongs to
     * their kind. Because kind is a val, one instance always yields the same binding type. A
     * factory built with 3 always returns a DownloadProgressBinding, while one built with 29, 100
     * or -1 falls through to the else branch. Each call repeats every lookup and constructs a new
     * binding object.
     */
    override fun invoke(fragment: Any): Any {
        // Smart-casts the parameter for the rest of the method. Anything that is not a Fragment
        // throws ClassCastException here, before any view is touched.
        fragment as Fragment
        // requireView returns the view created by onCreateView. It throws IllegalStateException
        // when the fragment has no view yet or its view has already been destroyed, so the factory
        // may only be invoked between those two lifecycle points. Every lookup below starts from
        // this root.
        val root = fragment.requireView()
        // The when is used as an expression, and the value of the chosen branch is the method's
        // result. Every branch ends in a binding constructor or a call to one of the private bind
        // functions, so there is no path that returns null.
        return when (kind) {
            // Kind 0 expects a ConstraintLayout root with fourteen required children. Lookups run
            // in declaration order. If tv_title were absent, the first thirteen finds would
            // succeed, the fourteenth would throw, and GalleryBinding would never be constructed.
            0 -> {
                // ViewBindings.findChildViewById walks the direct children of root and returns the
                // first match found beneath any of them, or null; root itself is never matched.
                // With a duplicated id, the copy under the earlier child wins. The elvis throw
                // turns null into a NullPointerException whose message comes from getResourceName,
                // which gives the full package:type/name of the id. That call itself throws
                // Resources.NotFoundException for an id with no resource entry. Every required
                // lookup in this file repeats this pattern.
                val aaWarning = ViewBindings.findChildViewById<LinearLayout>(root, GalleryIds.aa_warning) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.aa_warning)}")
                val buttonAction = ViewBindings.findChildViewById<MaterialButton>(root, GalleryIds.button_action) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.button_action)}")
                val contentGroup = ViewBindings.findChildViewById<Group>(root, GalleryIds.content_group) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.content_group)}")
                val galleryContainer = ViewBindings.findChildViewById<ViewPager2>(root, GalleryIds.gallery_container) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.gallery_container)}")
                val galleryTabs = ViewBindings.findChildViewById<TabLayout>(root, GalleryIds.gallery_tabs) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.gallery_tabs)}")
                val infoGroup = ViewBindings.findChildViewById<Group>(root, GalleryIds.info_group) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.info_group)}")
                // line is requested as a plain View, so any widget carrying this id satisfies the
                // lookup. Kinds 4, 7 and 8 look up the same GalleryIds.line in their own layouts.
                val line = ViewBindings.findChildViewById<View>(root, GalleryIds.line) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.line)}")
                // In this layout progress_bar is found as a LinearLayout, while kind 1 reads the
                // same GalleryIds.progress_bar as a ProgressBar. Each branch searches its own
                // layout, so the expected type of a shared id name is decided per branch.
                val progressBar = ViewBindings.findChildViewById<LinearLayout>(root, GalleryIds.progress_bar) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.progress_bar)}")
                val tvAaDescription = ViewBindings.findChildViewById<TextView>(root, GalleryIds.tv_aa_description) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.tv_aa_description)}")
                val tvAaTitle = ViewBindings.findChildViewById<TextView>(root, GalleryIds.tv_aa_title) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.tv_aa_title)}")
                val tvDescription = ViewBindings.findChildViewById<TextView>(root, GalleryIds.tv_description) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.tv_description)}")
                val tvProgressMessage = ViewBindings.findChildViewById<TextView>(root, GalleryIds.tv_progress_message) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.tv_progress_message)}")
                val tvProgressTitle = ViewBindings.findChildViewById<TextView>(root, GalleryIds.tv_progress_title) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.tv_progress_title)}")
                val tvTitle = ViewBindings.findChildViewById<TextView>(root, GalleryIds.tv_title) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.tv_title)}")
                // The root is cast only after every child has been found. A wrong root type
                // therefore surfaces as ClassCastException only when all fourteen lookups have
                // succeeded. The argument order must match the binding's parameter order. Swapping
                // two views of the same type would still compile but would hand them to the wrong
                // fields.
                GalleryBinding(root as ConstraintLayout, aaWarning, buttonAction, contentGroup, galleryContainer, galleryTabs, infoGroup, line, progressBar, tvAaDescription, tvAaTitle, tvDescription, tvProgressMessage, tvProgressTitle, tvTitle)
            }
            // Kind 1 binds a CoordinatorLayout root with three required children: a plain View, a
            // FrameLayout and a ProgressBar.
            1 -> {
                val appBarLine = ViewBindings.findChildViewById<View>(root, GalleryIds.app_bar_line) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.app_bar_line)}")
                // The FrameLayout is only located and stored here. Nothing in this branch adds
                // views to it.
                val fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(root, GalleryIds.fragment_container) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.fragment_container)}")
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, GalleryIds.progress_bar) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.progress_bar)}")
                MainContainerBinding(root as CoordinatorLayout, appBarLine, fragmentContainer, progressBar)
            }
            // Kind 2 binds two required children, a RecyclerView and a TextView, under a
            // ConstraintLayout root. If either is missing, the call throws before the root cast is
            // reached.
            2 -> {
                val rvGalleryContent = ViewBindings.findChildViewById<RecyclerView>(root, GalleryIds.rv_gallery_content) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.rv_gallery_content)}")
                val tvMessage = ViewBindings.findChildViewById<TextView>(root, GalleryIds.tv_message) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.tv_message)}")
                GalleryContentBinding(root as ConstraintLayout, rvGalleryContent, tvMessage)
            }
            // Kind 3 uses camel-case ids and a FrameLayout root. buttonCancel is requested as a
            // TextView, so any TextView subclass placed under that id, a Button included,
            // satisfies the lookup.
            3 -> {
                val buttonCancel = ViewBindings.findChildViewById<TextView>(root, GalleryIds.buttonCancel) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.buttonCancel)}")
                val progressBarDownload = ViewBindings.findChildViewById<ProgressBar>(root, GalleryIds.progressBarDownload) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.progressBarDownload)}")
                val title = ViewBindings.findChildViewById<TextView>(root, GalleryIds.title) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.title)}")
                val tvDownloadProgress = ViewBindings.findChildViewById<TextView>(root, GalleryIds.tvDownloadProgress) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.tvDownloadProgress)}")
                DownloadProgressBinding(root as FrameLayout, buttonCancel, progressBarDownload, title, tvDownloadProgress)
            }
            // Kind 4 collects twelve required views under a ConstraintLayout root, nearly all of
            // them TextViews. button_close is bound as an ImageView here, whereas kind 8 looks up
            // a differently named buttonClose id as a TextView.
            4 -> {
                val alertInfo = ViewBindings.findChildViewById<TextView>(root, GalleryIds.alert_info) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.alert_info)}")
                val alertTitle = ViewBindings.findChildViewById<TextView>(root, GalleryIds.alert_title) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.alert_title)}")
                val buttonClose = ViewBindings.findChildViewById<ImageView>(root, GalleryIds.button_close) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.button_close)}")
                val cameraInfoTitle = ViewBindings.findChildViewById<TextView>(root, GalleryIds.camera_info_title) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.camera_info_title)}")
                val favoriteLabel = ViewBindings.findChildViewById<TextView>(root, GalleryIds.favorite_label) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.favorite_label)}")
                val fontCameraDescription = ViewBindings.findChildViewById<TextView>(root, GalleryIds.font_camera_description) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.font_camera_description)}")
                val infoTitle = ViewBindings.findChildViewById<TextView>(root, GalleryIds.info_title) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.info_title)}")
                val line = ViewBindings.findChildViewById<View>(root, GalleryIds.line) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.line)}")
                val photoLabel = ViewBindings.findChildViewById<TextView>(root, GalleryIds.photo_label) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.photo_label)}")
                val rearCameraDescription = ViewBindings.findChildViewById<TextView>(root, GalleryIds.rear_camera_description) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.rear_camera_description)}")
                val timelapseLabel = ViewBindings.findChildViewById<TextView>(root, GalleryIds.timelapse_label) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.timelapse_label)}")
                val title = ViewBindings.findChildViewById<TextView>(root, GalleryIds.title) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.title)}")
                // Twelve views follow the root in the binding's parameter order, which matches the
                // order of the lookups above.
                InfoAlertBinding(root as ConstraintLayout, alertInfo, alertTitle, buttonClose, cameraInfoTitle, favoriteLabel, fontCameraDescription, infoTitle, line, photoLabel, rearCameraDescription, timelapseLabel, title)
            }
            // Kind 5 binds ten required children. buttonChangeMode is requested as a
            // ConstraintLayout, and buttonFavorite and buttonSnapshot as LinearLayouts, so these
            // ids resolve to layout containers rather than Button widgets.
            5 -> {
                val arrow = ViewBindings.findChildViewById<ImageView>(root, GalleryIds.arrow) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.arrow)}")
                val buttonChangeMode = ViewBindings.findChildViewById<ConstraintLayout>(root, GalleryIds.buttonChangeMode) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.buttonChangeMode)}")
                val buttonFavorite = ViewBindings.findChildViewById<LinearLayout>(root, GalleryIds.buttonFavorite) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.buttonFavorite)}")
                val buttonSnapshot = ViewBindings.findChildViewById<LinearLayout>(root, GalleryIds.buttonSnapshot) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.buttonSnapshot)}")
                val cardViewDisplay = ViewBindings.findChildViewById<CardView>(root, GalleryIds.cardViewDisplay) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.cardViewDisplay)}")
                val liveContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, GalleryIds.liveContainer) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.liveContainer)}")
                // LiveViewPlayer is a view type from this app's player package, and the lookup
                // returns it typed as that class. Kind 9 finds the same GalleryIds.liveViewPlayer
                // id in its own layout.
                val liveViewPlayer = ViewBindings.findChildViewById<LiveViewPlayer>(root, GalleryIds.liveViewPlayer) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.liveViewPlayer)}")
                val tapToChangeView = ViewBindings.findChildViewById<TextView>(root, GalleryIds.tapToChangeView) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.tapToChangeView)}")
                val tvDisplayMode = ViewBindings.findChildViewById<TextView>(root, GalleryIds.tvDisplayMode) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.tvDisplayMode)}")
                val txtDisplayMode = ViewBindings.findChildViewById<TextView>(root, GalleryIds.txtDisplayMode) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.txtDisplayMode)}")
                LiveViewBinding(root as ConstraintLayout, arrow, buttonChangeMode, buttonFavorite, buttonSnapshot, cardViewDisplay, liveContainer, liveViewPlayer, tapToChangeView, tvDisplayMode, txtDisplayMode)
            }
            // Kind 6 binds a ConstraintLayout root holding a photo ImageView and, when present,
            // the share-button sub-layout.
            6 -> {
                // The share buttons are optional in this layout.
                val fabButtonsView = ViewBindings.findChildViewById<View>(root, GalleryIds.fab_buttons)
                // bind runs only on a found view. A layout without fab_buttons therefore yields a
                // PhotoViewBinding whose fabButtons is null, and code reading that field has to
                // handle null. When the view is present, bind receives the root of the included
                // sub-layout.
                val fabButtons = if (fabButtonsView != null) ShareButtonsBinding.bind(fabButtonsView) else null
                // This is the only lookup in the file that may fail without throwing. A missing
                // iv_photo, or a root that is not a ConstraintLayout, still ends the call with an
                // exception.
                val ivPhoto = ViewBindings.findChildViewById<ImageView>(root, GalleryIds.iv_photo) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.iv_photo)}")
                PhotoViewBinding(root as ConstraintLayout, fabButtons, ivPhoto)
            }
            // Kind 7 is the only branch among kinds 0 to 9 whose root is a LinearLayout. It needs
            // a close ImageView, a divider view, a RecyclerView and a title TextView.
            7 -> {
                val buttonClose = ViewBindings.findChildViewById<ImageView>(root, GalleryIds.button_close) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.button_close)}")
                val line = ViewBindings.findChildViewById<View>(root, GalleryIds.line) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.line)}")
                val rvMods = ViewBindings.findChildViewById<RecyclerView>(root, GalleryIds.rvMods) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.rvMods)}")
                val title = ViewBindings.findChildViewById<TextView>(root, GalleryIds.title) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.title)}")
                ModsBinding(root as LinearLayout, buttonClose, line, rvMods, title)
            }
            // Kind 8 needs three TextView actions, a divider and a title under a ConstraintLayout
            // root. Its buttonClose is a different id constant from the button_close used by kinds
            // 4 and 7, and it is bound as a TextView rather than an ImageView.
            8 -> {
                val buttonClose = ViewBindings.findChildViewById<TextView>(root, GalleryIds.buttonClose) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.buttonClose)}")
                val buttonNotTrim = ViewBindings.findChildViewById<TextView>(root, GalleryIds.buttonNotTrim) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.buttonNotTrim)}")
                val buttonTrim = ViewBindings.findChildViewById<TextView>(root, GalleryIds.buttonTrim) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.buttonTrim)}")
                val line = ViewBindings.findChildViewById<View>(root, GalleryIds.line) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.line)}")
                val title = ViewBindings.findChildViewById<TextView>(root, GalleryIds.title) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.title)}")
                TrimDialogBinding(root as ConstraintLayout, buttonClose, buttonNotTrim, buttonTrim, line, title)
            }
            // Kind 9 brings together a Mapbox MapView, a media3 PlayerView, a FrameLayout
            // container, the app's LiveViewPlayer, a MaterialCheckBox, a ProgressBar, a message
            // TextView and the share-button sub-layout, all required.
            9 -> {
                val cbMute = ViewBindings.findChildViewById<MaterialCheckBox>(root, GalleryIds.cbMute) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.cbMute)}")
                // Unlike in kind 6, fab_buttons is required here. The found view goes straight
                // into ShareButtonsBinding.bind, so a layout without it throws before bind runs,
                // and MapPlayerBinding always receives a non-null nested binding.
                val fabButtons = ShareButtonsBinding.bind(ViewBindings.findChildViewById<View>(root, GalleryIds.fab_buttons) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.fab_buttons)}"))
                val liveViewPlayer = ViewBindings.findChildViewById<LiveViewPlayer>(root, GalleryIds.liveViewPlayer) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.liveViewPlayer)}")
                val mapProgressBar = ViewBindings.findChildViewById<ProgressBar>(root, GalleryIds.map_progress_bar) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.map_progress_bar)}")
                // GalleryIds.mapView is one of several map id holders in this factory. Kinds 14
                // and 16 use MapsIds.mapView, and kind 21 uses com.mapbox.maps.R.id.mapView, each
                // in its own layout.
                val mapView = ViewBindings.findChildViewById<MapView>(root, GalleryIds.mapView) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.mapView)}")
                val playerContainer = ViewBindings.findChildViewById<FrameLayout>(root, GalleryIds.playerContainer) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.playerContainer)}")
                val playerView = ViewBindings.findChildViewById<PlayerView>(root, GalleryIds.playerView) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.playerView)}")
                val tvMapMessage = ViewBindings.findChildViewById<TextView>(root, GalleryIds.tvMapMessage) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(GalleryIds.tvMapMessage)}")
                MapPlayerBinding(root as ConstraintLayout, cbMute, fabButtons, liveViewPlayer, mapProgressBar, mapView, playerContainer, playerView, tvMapMessage)
            }
            // Kind 10 reads its ids from AlertIds and binds a LinearLayout root. It holds eleven
            // nested button bindings, a cancel TextView and three ConstraintLayout groups.
            10 -> {
                // Each report button is an included sub-layout. Its root view is found here and
                // handed to IconTextRowBinding.bind, which binds that sub-layout's own children.
                val buttonAccident = IconTextRowBinding.bind(ViewBindings.findChildViewById<View>(root, AlertIds.buttonAccident) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(AlertIds.buttonAccident)}"))
                // The three large buttons use IconTextBinding instead, so small and large
                // report buttons expose different nested binding classes.
                val buttonBigCautionArea = IconTextBinding.bind(ViewBindings.findChildViewById<View>(root, AlertIds.buttonBigCautionArea) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(AlertIds.buttonBigCautionArea)}"))
                val buttonBigPhotoEnforcement = IconTextBinding.bind(ViewBindings.findChildViewById<View>(root, AlertIds.buttonBigPhotoEnforcement) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(AlertIds.buttonBigPhotoEnforcement)}"))
                val buttonBigTrafficJam = IconTextBinding.bind(ViewBindings.findChildViewById<View>(root, AlertIds.buttonBigTrafficJam) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(AlertIds.buttonBigTrafficJam)}"))
                // buttonCancel is the one button here that is not an included sub-layout, so it is
                // found and stored directly as a TextView.
                val buttonCancel = ViewBindings.findChildViewById<TextView>(root, AlertIds.buttonCancel) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(AlertIds.buttonCancel)}")
                val buttonDetour = IconTextRowBinding.bind(ViewBindings.findChildViewById<View>(root, AlertIds.buttonDetour) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(AlertIds.buttonDetour)}"))
                val buttonMobileCamera = IconTextRowBinding.bind(ViewBindings.findChildViewById<View>(root, AlertIds.buttonMobileCamera) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(AlertIds.buttonMobileCamera)}"))
                val buttonMovingPolice = IconTextRowBinding.bind(ViewBindings.findChildViewById<View>(root, AlertIds.buttonMovingPolice) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(AlertIds.buttonMovingPolice)}"))
                val buttonRoadHazard = IconTextRowBinding.bind(ViewBindings.findChildViewById<View>(root, AlertIds.buttonRoadHazard) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(AlertIds.buttonRoadHazard)}"))
                val buttonSpeedCamera = IconTextRowBinding.bind(ViewBindings.findChildViewById<View>(root, AlertIds.buttonSpeedCamera) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(AlertIds.buttonSpeedCamera)}"))
                val buttonStationaryPolice = IconTextRowBinding.bind(ViewBindings.findChildViewById<View>(root, AlertIds.buttonStationaryPolice) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(AlertIds.buttonStationaryPolice)}"))
                val buttonWorkZone = IconTextRowBinding.bind(ViewBindings.findChildViewById<View>(root, AlertIds.buttonWorkZone) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(AlertIds.buttonWorkZone)}"))
                // The three layout groups are looked up after all eleven nested bind calls have
                // run. A missing group is therefore detected only after those bindings were
                // created, and they are then discarded along with the exception.
                val layoutCautionArea = ViewBindings.findChildViewById<ConstraintLayout>(root, AlertIds.layoutCautionArea) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(AlertIds.layoutCautionArea)}")
                val layoutPhotoEnforcement = ViewBindings.findChildViewById<ConstraintLayout>(root, AlertIds.layoutPhotoEnforcement) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(AlertIds.layoutPhotoEnforcement)}")
                val layoutPoliceSpotted = ViewBindings.findChildViewById<ConstraintLayout>(root, AlertIds.layoutPoliceSpotted) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(AlertIds.layoutPoliceSpotted)}")
                // The arguments interleave small and large buttons in alphabetical order of their
                // names. The two sizes use different nested binding classes, so swapping one of
                // each would fail to compile, but swapping two of the same size would compile and
                // mislabel them.
                ReportTypeBinding(root as LinearLayout, buttonAccident, buttonBigCautionArea, buttonBigPhotoEnforcement, buttonBigTrafficJam, buttonCancel, buttonDetour, buttonMobileCamera, buttonMovingPolice, buttonRoadHazard, buttonSpeedCamera, buttonStationaryPolice, buttonWorkZone, layoutCautionArea, layoutPhotoEnforcement, layoutPoliceSpotted)
            }
            // Kind 11 switches to MapsIds and binds a FrameLayout root around a single required
            // SpeedometerView from the maps module.
            11 -> {
                val speedometerView = ViewBindings.findChildViewById<SpeedometerView>(root, MapsIds.speedometerView) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.speedometerView)}")
                SpeedometerBinding(root as FrameLayout, speedometerView)
            }
            // Kind 12 binds four required children of a ConstraintLayout root. pBarPlaces appears
            // again in kinds 13 and 19. In kind 19 it is searched inside a sub-root rather than
            // directly under root.
            12 -> {
                val lblNoItems = ViewBindings.findChildViewById<TextView>(root, MapsIds.lbl_no_items) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.lbl_no_items)}")
                val lblTitle = ViewBindings.findChildViewById<TextView>(root, MapsIds.lbl_title) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.lbl_title)}")
                val pBarPlaces = ViewBindings.findChildViewById<ProgressBar>(root, MapsIds.pBarPlaces) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.pBarPlaces)}")
                val recycleMapboxCategories = ViewBindings.findChildViewById<RecyclerView>(root, MapsIds.recycleMapboxCategories) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.recycleMapboxCategories)}")
                CategoryListBinding(root as ConstraintLayout, lblNoItems, lblTitle, pBarPlaces, recycleMapboxCategories)
            }
            // Kind 13 mixes plain lookups with two nested SearchItemBinding values for my_home and
            // my_work. Each copy of the item sub-layout is found by its own id and passed to bind
            // separately, so the two nested bindings refer to different view instances.
            13 -> {
                val lblFavoritesTitle = ViewBindings.findChildViewById<TextView>(root, MapsIds.lblFavoritesTitle) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.lblFavoritesTitle)}")
                val lblHistoryTitle = ViewBindings.findChildViewById<TextView>(root, MapsIds.lblHistoryTitle) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.lblHistoryTitle)}")
                val lblNoHistoryTitle = ViewBindings.findChildViewById<TextView>(root, MapsIds.lblNoHistoryTitle) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.lblNoHistoryTitle)}")
                // If my_home is missing, the elvis throw fires before SearchItemBinding.bind is
                // called, so bind never receives null.
                val myHome = SearchItemBinding.bind(ViewBindings.findChildViewById<View>(root, MapsIds.my_home) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.my_home)}"))
                val myWork = SearchItemBinding.bind(ViewBindings.findChildViewById<View>(root, MapsIds.my_work) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.my_work)}"))
                val pBarPlaces = ViewBindings.findChildViewById<ProgressBar>(root, MapsIds.pBarPlaces) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.pBarPlaces)}")
                val recycleMapboxFavorites = ViewBindings.findChildViewById<RecyclerView>(root, MapsIds.recycleMapboxFavorites) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.recycleMapboxFavorites)}")
                val recycleMapboxHistory = ViewBindings.findChildViewById<RecyclerView>(root, MapsIds.recycleMapboxHistory) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.recycleMapboxHistory)}")
                val splitLine = ViewBindings.findChildViewById<View>(root, MapsIds.splitLine) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.splitLine)}")
                val topLine = ViewBindings.findChildViewById<View>(root, MapsIds.topLine) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.topLine)}")
                val txtAddFavorite = ViewBindings.findChildViewById<TextView>(root, MapsIds.txtAddFavorite) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.txtAddFavorite)}")
                // Eleven values follow the root: nine direct views, including two RecyclerViews,
                // and the two nested item bindings at positions four and five.
                PlacesFavoritesBinding(root as ConstraintLayout, lblFavoritesTitle, lblHistoryTitle, lblNoHistoryTitle, myHome, myWork, pBarPlaces, recycleMapboxFavorites, recycleMapboxHistory, splitLine, topLine, txtAddFavorite)
            }
            // Kind 14 builds a binding three levels deep without calling any bind method. It finds
            // the root of each included sub-layout, searches inside that sub-root for its
            // children, constructs the inner binding by hand, and passes it up. Each inner binding
            // must exist before the constructor that takes it: RouteOptionsBinding before
            // RouteSetupBinding, and both RouteListBinding and RouteSetupBinding before
            // MapRoutesBinding.
            14 -> {
                val mapView = ViewBindings.findChildViewById<MapView>(root, MapsIds.mapView) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.mapView)}")
                // navigationRoutesBox is found as a plain View so it can serve as the starting
                // point for the next four lookups. It is cast to ConstraintLayout only once those
                // lookups have succeeded.
                val navigationRoutesBox = ViewBindings.findChildViewById<View>(root, MapsIds.navigation_routes_box) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.navigation_routes_box)}")
                // Searching from navigationRoutesBox instead of root limits the lookup to that
                // sub-tree. lbl_no_items and similar ids therefore resolve to the copies inside
                // the routes box, and the error message is built from the sub-root's resources.
                val buttonShowRoute = ViewBindings.findChildViewById<MaterialButton>(navigationRoutesBox, MapsIds.buttonShowRoute) ?: throw NullPointerException("Missing required view with ID: ${navigationRoutesBox.resources.getResourceName(MapsIds.buttonShowRoute)}")
                val lblNoItems = ViewBindings.findChildViewById<TextView>(navigationRoutesBox, MapsIds.lbl_no_items) ?: throw NullPointerException("Missing required view with ID: ${navigationRoutesBox.resources.getResourceName(MapsIds.lbl_no_items)}")
                val routeList = ViewBindings.findChildViewById<RecyclerView>(navigationRoutesBox, MapsIds.route_list) ?: throw NullPointerException("Missing required view with ID: ${navigationRoutesBox.resources.getResourceName(MapsIds.route_list)}")
                val txtStops = ViewBindings.findChildViewById<TextView>(navigationRoutesBox, MapsIds.txtStops) ?: throw NullPointerException("Missing required view with ID: ${navigationRoutesBox.resources.getResourceName(MapsIds.txtStops)}")
                // A ClassCastException on this line means the routes box and its four children
                // exist, but the box is not a ConstraintLayout.
                val routes = RouteListBinding(navigationRoutesBox as ConstraintLayout, buttonShowRoute, lblNoItems, routeList, txtStops)
                val progressBarLayout = ViewBindings.findChildViewById<FrameLayout>(root, MapsIds.progress_bar_layout) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.progress_bar_layout)}")
                // routeChoice is the root of the route-setup sub-layout, and every lookup up to
                // RouteSetupBinding starts from it. That includes recycleMapboxHistory, which kind
                // 13 finds directly under its own root.
                val routeChoice = ViewBindings.findChildViewById<View>(root, MapsIds.routeChoice) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.routeChoice)}")
                val addDestination = ViewBindings.findChildViewById<TextView>(routeChoice, MapsIds.add_destination) ?: throw NullPointerException("Missing required view with ID: ${routeChoice.resources.getResourceName(MapsIds.add_destination)}")
                val destinationsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(routeChoice, MapsIds.destinations_recycler_view) ?: throw NullPointerException("Missing required view with ID: ${routeChoice.resources.getResourceName(MapsIds.destinations_recycler_view)}")
                val imgExpand = ViewBindings.findChildViewById<ImageView>(routeChoice, MapsIds.imgExpand) ?: throw NullPointerException("Missing required view with ID: ${routeChoice.resources.getResourceName(MapsIds.imgExpand)}")
                // layout_avoid_routes is itself nested inside routeChoice. The two checkboxes are
                // therefore searched two levels below the fragment root, starting from
                // layoutAvoidRoutes.
                val layoutAvoidRoutes = ViewBindings.findChildViewById<View>(routeChoice, MapsIds.layout_avoid_routes) ?: throw NullPointerException("Missing required view with ID: ${routeChoice.resources.getResourceName(MapsIds.layout_avoid_routes)}")
                val cbAvoidHighways = ViewBindings.findChildViewById<CheckBox>(layoutAvoidRoutes, MapsIds.cb_avoid_highways) ?: throw NullPointerException("Missing required view with ID: ${layoutAvoidRoutes.resources.getResourceName(MapsIds.cb_avoid_highways)}")
                val cbAvoidTolls = ViewBindings.findChildViewById<CheckBox>(layoutAvoidRoutes, MapsIds.cb_avoid_tolls) ?: throw NullPointerException("Missing required view with ID: ${layoutAvoidRoutes.resources.getResourceName(MapsIds.cb_avoid_tolls)}")
                // The options binding wraps the sub-root as a LinearLayoutCompat together with
                // both checkboxes. It only has to exist before RouteSetupBinding, which takes it
                // as its fourth argument, between imgExpand and layoutDestination.
                val routeOptions = RouteOptionsBinding(layoutAvoidRoutes as LinearLayoutCompat, cbAvoidHighways, cbAvoidTolls)
                val layoutDestination = ViewBindings.findChildViewById<ConstraintLayout>(routeChoice, MapsIds.layoutDestination) ?: throw NullPointerException("Missing required view with ID: ${routeChoice.resources.getResourceName(MapsIds.layoutDestination)}")
                val layoutSearch = ViewBindings.findChildViewById<ConstraintLayout>(routeChoice, MapsIds.layout_search) ?: throw NullPointerException("Missing required view with ID: ${routeChoice.resources.getResourceName(MapsIds.layout_search)}")
                val maxDestinationsAdded = ViewBindings.findChildViewById<TextView>(routeChoice, MapsIds.max_destinations_added) ?: throw NullPointerException("Missing required view with ID: ${routeChoice.resources.getResourceName(MapsIds.max_destinations_added)}")
                val navBack = ViewBindings.findChildViewById<ShapeableImageView>(routeChoice, MapsIds.nav_back) ?: throw NullPointerException("Missing required view with ID: ${routeChoice.resources.getResourceName(MapsIds.nav_back)}")
                val recycleMapboxHistory = ViewBindings.findChildViewById<RecyclerView>(routeChoice, MapsIds.recycleMapboxHistory) ?: throw NullPointerException("Missing required view with ID: ${routeChoice.resources.getResourceName(MapsIds.recycleMapboxHistory)}")
                val routeSettings = ViewBindings.findChildViewById<ImageView>(routeChoice, MapsIds.route_settings) ?: throw NullPointerException("Missing required view with ID: ${routeChoice.resources.getResourceName(MapsIds.route_settings)}")
                val startAddressLocation = ViewBindings.findChildViewById<EditText>(routeChoice, MapsIds.start_address_location) ?: throw NullPointerException("Missing required view with ID: ${routeChoice.resources.getResourceName(MapsIds.start_address_location)}")
                val txtAddress = ViewBindings.findChildViewById<TextView>(routeChoice, MapsIds.txtAddress) ?: throw NullPointerException("Missing required view with ID: ${routeChoice.resources.getResourceName(MapsIds.txtAddress)}")
                // RouteSetupBinding receives routeChoice cast to ConstraintLayout as its root,
                // followed by eleven views and the nested options binding.
                val routeSetup = RouteSetupBinding(routeChoice as ConstraintLayout, addDestination, destinationsRecyclerView, imgExpand, routeOptions, layoutDestination, layoutSearch, maxDestinationsAdded, navBack, recycleMapboxHistory, routeSettings, startAddressLocation, txtAddress)
                // The outer binding takes only five values: the root, the map, the two hand-built
                // nested bindings and the progress FrameLayout. Every other view of this screen is
                // reached through routes or routeSetup.
                MapRoutesBinding(root as ConstraintLayout, mapView, routes, progressBarLayout, routeSetup)
            }
            // Kind 15 binds a RelativeLayout screen. It holds two nested bindings produced by bind
            // methods, two built by hand from sub-roots, and fifteen direct views, among them a
            // SpeedLimitView.
            15 -> {
                // alertsLayout is found by a MapsIds constant but bound with
                // RadarAlertPanelBinding from the alert package, so the nested binding class comes
                // from a different module than the id.
                val alertsLayout = RadarAlertPanelBinding.bind(ViewBindings.findChildViewById<View>(root, MapsIds.alertsLayout) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.alertsLayout)}"))
                val alertsTopSheet = ViewBindings.findChildViewById<FrameLayout>(root, MapsIds.alertsTopSheet) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.alertsTopSheet)}")
                val alertsWrapper = ViewBindings.findChildViewById<CoordinatorLayout>(root, MapsIds.alertsWrapper) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.alertsWrapper)}")
                val buttonExpand = ViewBindings.findChildViewById<FloatingActionButton>(root, MapsIds.buttonExpand) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.buttonExpand)}")
                val buttonGetPremium = ViewBindings.findChildViewById<MaterialButton>(root, MapsIds.buttonGetPremium) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.buttonGetPremium)}")
                val buttonReport = ViewBindings.findChildViewById<FloatingActionButton>(root, MapsIds.buttonReport) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.buttonReport)}")
                val buttonTrafficToggle = ViewBindings.findChildViewById<ImageView>(root, MapsIds.buttonTrafficToggle) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.buttonTrafficToggle)}")
                val expandButtons = ViewBindings.findChildViewById<CardView>(root, MapsIds.expandButtons) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.expandButtons)}")
                val flFavoritebtn = ViewBindings.findChildViewById<ImageView>(root, MapsIds.flFavoritebtn) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.flFavoritebtn)}")
                val flSnapshotbtn = ViewBindings.findChildViewById<ImageView>(root, MapsIds.flSnapshotbtn) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.flSnapshotbtn)}")
                val linLayoutMsgBox = ViewBindings.findChildViewById<FrameLayout>(root, MapsIds.linLayoutMsgBox) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.linLayoutMsgBox)}")
                // maneuverLayout is the second nested binding produced by a bind method. As with
                // alertsLayout, the elvis throw guarantees that bind never receives null.
                val maneuverLayout = ManeuverModeBinding.bind(ViewBindings.findChildViewById<View>(root, MapsIds.maneuverLayout) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.maneuverLayout)}"))
                val myMapViewHolder = ViewBindings.findChildViewById<FrameLayout>(root, MapsIds.myMapViewHolder) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.myMapViewHolder)}")
                val newAwardBubbleLayout = ViewBindings.findChildViewById<LinearLayout>(root, MapsIds.newAwardBubbleLayout) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.newAwardBubbleLayout)}")
                val newAwardClose = ViewBindings.findChildViewById<ImageView>(root, MapsIds.newAwardClose) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.newAwardClose)}")
                val newAwardNotificationLayout = ViewBindings.findChildViewById<LinearLayout>(root, MapsIds.newAwardNotificationLayout) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.newAwardNotificationLayout)}")
                // The root is cast here, in the middle of the lookups. A root that is not a
                // RelativeLayout throws ClassCastException before routeBox and the later views are
                // searched. Every other branch casts its root only in the final constructor call.
                val rootLayout = root as RelativeLayout
                // routeBox is the root of a sub-layout, and the next six lookups search inside it
                // rather than under the fragment root.
                val routeBox = ViewBindings.findChildViewById<View>(root, MapsIds.routeBox) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.routeBox)}")
                val buttonCloseBox = ViewBindings.findChildViewById<ImageView>(routeBox, MapsIds.buttonCloseBox) ?: throw NullPointerException("Missing required view with ID: ${routeBox.resources.getResourceName(MapsIds.buttonCloseBox)}")
                val buttonShowRoute = ViewBindings.findChildViewById<MaterialButton>(routeBox, MapsIds.buttonShowRoute) ?: throw NullPointerException("Missing required view with ID: ${routeBox.resources.getResourceName(MapsIds.buttonShowRoute)}")
                val tvAddressLine1 = ViewBindings.findChildViewById<TextView>(routeBox, MapsIds.tvAddressLine1) ?: throw NullPointerException("Missing required view with ID: ${routeBox.resources.getResourceName(MapsIds.tvAddressLine1)}")
                val tvAddressLine2 = ViewBindings.findChildViewById<TextView>(routeBox, MapsIds.tvAddressLine2) ?: throw NullPointerException("Missing required view with ID: ${routeBox.resources.getResourceName(MapsIds.tvAddressLine2)}")
                val tvDistance = ViewBindings.findChildViewById<TextView>(routeBox, MapsIds.tvDistance) ?: throw NullPointerException("Missing required view with ID: ${routeBox.resources.getResourceName(MapsIds.tvDistance)}")
                val tvTime = ViewBindings.findChildViewById<TextView>(routeBox, MapsIds.tvTime) ?: throw NullPointerException("Missing required view with ID: ${routeBox.resources.getResourceName(MapsIds.tvTime)}")
                // RouteSummaryBinding gets the routeBox sub-root and the six views found inside
                // it. buttonShowRoute is the same id that kind 14 looks up inside
                // navigationRoutesBox, and each branch limits it to its own sub-tree.
                val routeSummary = RouteSummaryBinding(routeBox as ConstraintLayout, buttonCloseBox, buttonShowRoute, tvAddressLine1, tvAddressLine2, tvDistance, tvTime)
                // route_progress_box is another sub-root. Its four children are searched inside
                // it, and exit_route is requested as a plain Button.
                val routeProgressBox = ViewBindings.findChildViewById<View>(root, MapsIds.route_progress_box) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.route_progress_box)}")
                val duration = ViewBindings.findChildViewById<TextView>(routeProgressBox, MapsIds.duration) ?: throw NullPointerException("Missing required view with ID: ${routeProgressBox.resources.getResourceName(MapsIds.duration)}")
                val exitRoute = ViewBindings.findChildViewById<Button>(routeProgressBox, MapsIds.exit_route) ?: throw NullPointerException("Missing required view with ID: ${routeProgressBox.resources.getResourceName(MapsIds.exit_route)}")
                val nextStopInLabel = ViewBindings.findChildViewById<TextView>(routeProgressBox, MapsIds.next_stop_in_label) ?: throw NullPointerException("Missing required view with ID: ${routeProgressBox.resources.getResourceName(MapsIds.next_stop_in_label)}")
                val routeInfo = ViewBindings.findChildViewById<TextView>(routeProgressBox, MapsIds.route_info) ?: throw NullPointerException("Missing required view with ID: ${routeProgressBox.resources.getResourceName(MapsIds.route_info)}")
                // The progress box is cast once and kept in a local, because RouteProgressBinding
                // receives that same ConstraintLayout twice: as its root and again as its last
                // argument.
                val routeProgressRoot = routeProgressBox as ConstraintLayout
                val routeProgress = RouteProgressBinding(routeProgressRoot, duration, exitRoute, nextStopInLabel, routeInfo, routeProgressRoot)
                val speedLimitView = ViewBindings.findChildViewById<SpeedLimitView>(root, MapsIds.speedLimitView) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.speedLimitView)}")
                // MainNavigationBinding also receives rootLayout twice, in first and eighteenth
                // place, so both fields refer to the same RelativeLayout instance. The four nested
                // bindings sit among the plain views in the argument list.
                MainNavigationBinding(rootLayout, alertsLayout, alertsTopSheet, alertsWrapper, buttonExpand, buttonGetPremium, buttonReport, buttonTrafficToggle, expandButtons, flFavoritebtn, flSnapshotbtn, linLayoutMsgBox, maneuverLayout, myMapViewHolder, newAwardBubbleLayout, newAwardClose, newAwardNotificationLayout, rootLayout, routeSummary, routeProgress, speedLimitView)
            }
            // Kind 16 finds MapsIds.mapView directly under its ConstraintLayout root, as kind 14
            // does, together with a FloatingActionButton and a MaterialTextView.
            16 -> {
                val buttonFollowMe = ViewBindings.findChildViewById<FloatingActionButton>(root, MapsIds.buttonFollowMe) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.buttonFollowMe)}")
                val mapQueryText = ViewBindings.findChildViewById<MaterialTextView>(root, MapsIds.map_query_text) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.map_query_text)}")
                val mapView = ViewBindings.findChildViewById<MapView>(root, MapsIds.mapView) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.mapView)}")
                MapOverlayBinding(root as ConstraintLayout, buttonFollowMe, mapQueryText, mapView)
            }
            // Kinds 17 and 18 share four ids with the same view types: bottomButton, button_close,
            // topButton and txtAddress. They bind different layouts. Kind 17 adds an item
            // container and place image, category, distance and name views.
            17 -> {
                val bottomButton = ViewBindings.findChildViewById<TextView>(root, MapsIds.bottomButton) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.bottomButton)}")
                val buttonClose = ViewBindings.findChildViewById<ImageView>(root, MapsIds.button_close) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.button_close)}")
                val imgPlace = ViewBindings.findChildViewById<ImageView>(root, MapsIds.imgPlace) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.imgPlace)}")
                val itemContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, MapsIds.item_container) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.item_container)}")
                val topButton = ViewBindings.findChildViewById<MaterialButton>(root, MapsIds.topButton) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.topButton)}")
                val txtAddress = ViewBindings.findChildViewById<TextView>(root, MapsIds.txtAddress) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.txtAddress)}")
                val txtCategory = ViewBindings.findChildViewById<TextView>(root, MapsIds.txtCategory) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.txtCategory)}")
                val txtDistance = ViewBindings.findChildViewById<TextView>(root, MapsIds.txtDistance) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.txtDistance)}")
                val txtPlaceName = ViewBindings.findChildViewById<TextView>(root, MapsIds.txtPlaceName) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.txtPlaceName)}")
                PlaceItemBinding(root as ConstraintLayout, bottomButton, buttonClose, imgPlace, itemContainer, topButton, txtAddress, txtCategory, txtDistance, txtPlaceName)
            }
            // Kind 18 replaces the place details with form views: a location image, an address
            // LinearLayout with its label, and a TextInputLayout with its TextInputEditText, all
            // required.
            18 -> {
                val bottomButton = ViewBindings.findChildViewById<TextView>(root, MapsIds.bottomButton) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.bottomButton)}")
                val buttonClose = ViewBindings.findChildViewById<ImageView>(root, MapsIds.button_close) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.button_close)}")
                val imgLocation = ViewBindings.findChildViewById<ImageView>(root, MapsIds.imgLocation) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.imgLocation)}")
                val layoutAddress = ViewBindings.findChildViewById<LinearLayout>(root, MapsIds.layout_address) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.layout_address)}")
                val lblAddress = ViewBindings.findChildViewById<TextView>(root, MapsIds.lblAddress) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.lblAddress)}")
                val nameContainer = ViewBindings.findChildViewById<TextInputLayout>(root, MapsIds.name_container) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.name_container)}")
                val nameInput = ViewBindings.findChildViewById<TextInputEditText>(root, MapsIds.name_input) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.name_input)}")
                val topButton = ViewBindings.findChildViewById<MaterialButton>(root, MapsIds.topButton) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.topButton)}")
                val txtAddress = ViewBindings.findChildViewById<TextView>(root, MapsIds.txtAddress) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.txtAddress)}")
                AddressFormBinding(root as ConstraintLayout, bottomButton, buttonClose, imgLocation, layoutAddress, lblAddress, nameContainer, nameInput, topButton, txtAddress)
            }
            // Kind 19 has a FrameLayout root and one hand-built nested binding,
            // SearchResultsBinding. Its views are all searched inside the mapbox_search_by_text
            // sub-root, while the pager, tabs and remaining views are searched from root.
            19 -> {
                val buttonBack = ViewBindings.findChildViewById<ImageView>(root, MapsIds.button_back) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.button_back)}")
                val buttonClose = ViewBindings.findChildViewById<ImageView>(root, MapsIds.button_close) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.button_close)}")
                val contentGroup = ViewBindings.findChildViewById<Group>(root, MapsIds.content_group) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.content_group)}")
                val layoutSearchInput = ViewBindings.findChildViewById<ConstraintLayout>(root, MapsIds.layout_search_input) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.layout_search_input)}")
                val line = ViewBindings.findChildViewById<View>(root, MapsIds.line) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.line)}")
                // searchByText is kept as a plain View so the next six lookups can start from it.
                // It is cast to ConstraintLayout only when SearchResultsBinding is constructed.
                val searchByText = ViewBindings.findChildViewById<View>(root, MapsIds.mapbox_search_by_text) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.mapbox_search_by_text)}")
                val imgClose = ViewBindings.findChildViewById<ImageView>(searchByText, MapsIds.img_close) ?: throw NullPointerException("Missing required view with ID: ${searchByText.resources.getResourceName(MapsIds.img_close)}")
                val layoutSearchBar = ViewBindings.findChildViewById<ConstraintLayout>(searchByText, MapsIds.layout_search_bar) ?: throw NullPointerException("Missing required view with ID: ${searchByText.resources.getResourceName(MapsIds.layout_search_bar)}")
                val pBarPlaces = ViewBindings.findChildViewById<ProgressBar>(searchByText, MapsIds.pBarPlaces) ?: throw NullPointerException("Missing required view with ID: ${searchByText.resources.getResourceName(MapsIds.pBarPlaces)}")
                val recycleSearchResults = ViewBindings.findChildViewById<RecyclerView>(searchByText, MapsIds.recycleSearchResults) ?: throw NullPointerException("Missing required view with ID: ${searchByText.resources.getResourceName(MapsIds.recycleSearchResults)}")
                val searchQueryText = ViewBindings.findChildViewById<SearchView>(searchByText, MapsIds.search_query_text) ?: throw NullPointerException("Missing required view with ID: ${searchByText.resources.getResourceName(MapsIds.search_query_text)}")
                // The divider is located by the id constant named view and is passed as the last
                // value to SearchResultsBinding.
                val divider = ViewBindings.findChildViewById<View>(searchByText, MapsIds.view) ?: throw NullPointerException("Missing required view with ID: ${searchByText.resources.getResourceName(MapsIds.view)}")
                val searchResults = SearchResultsBinding(searchByText as ConstraintLayout, imgClose, layoutSearchBar, pBarPlaces, recycleSearchResults, searchQueryText, divider)
                // The ViewPager2 and TabLayout are searched from root again, not from
                // searchByText, so they must lie outside that sub-layout or in an earlier child of
                // root.
                val searchContainer = ViewBindings.findChildViewById<ViewPager2>(root, MapsIds.mapbox_search_container) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.mapbox_search_container)}")
                val searchTabs = ViewBindings.findChildViewById<TabLayout>(root, MapsIds.mapbox_search_tabs) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.mapbox_search_tabs)}")
                val title = ViewBindings.findChildViewById<TextView>(root, MapsIds.title) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.title)}")
                val topLine = ViewBindings.findChildViewById<View>(root, MapsIds.topLine) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.topLine)}")
                val tvQueryText = ViewBindings.findChildViewById<MaterialTextView>(root, MapsIds.tv_query_text) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(MapsIds.tv_query_text)}")
                // Eleven values follow the root, with searchResults sixth, between line and
                // searchContainer.
                MapboxSearchBinding(root as FrameLayout, buttonBack, buttonClose, contentGroup, layoutSearchInput, line, searchResults, searchContainer, searchTabs, title, topLine, tvQueryText)
            }
            // Kind 20 takes most of its ids from the app's R class instead of the module id
            // holders. Its RecyclerView id comes from a library R class.
            20 -> {
                // findChildViewById compares only integer ids. The layout must therefore hold a
                // RecyclerView under the value held by com.mapbox.maps.R.id.content for this
                // lookup to succeed.
                val content = ViewBindings.findChildViewById<RecyclerView>(root, com.mapbox.maps.R.id.content) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(com.mapbox.maps.R.id.content)}")
                val emptyLabel = ViewBindings.findChildViewById<TextView>(root, R.id.empty_label) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.empty_label)}")
                val notificationTabs = ViewBindings.findChildViewById<TabLayout>(root, R.id.notification_tabs) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.notification_tabs)}")
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress_bar) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.progress_bar)}")
                val progressBarText = ViewBindings.findChildViewById<TextView>(root, R.id.progress_bar_text) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.progress_bar_text)}")
                // The progress FrameLayout, its ProgressBar and its text are three separate
                // required lookups, each searched from root rather than from the FrameLayout.
                val progressbarLayout = ViewBindings.findChildViewById<FrameLayout>(root, R.id.progressbar_layout) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.progressbar_layout)}")
                NotificationListLayout(root as ConstraintLayout, content, emptyLabel, notificationTabs, progressBar, progressBarText, progressbarLayout)
            }
            // Kind 21 binds a ConstraintLayout overlay whose MapView is located through
            // com.mapbox.maps.R.id.mapView, a different id holder from those used by kinds 9, 14
            // and 16.
            21 -> {
                val alertIcon = ViewBindings.findChildViewById<ShapeableImageView>(root, R.id.alert_icon) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.alert_icon)}")
                val alertTitle = ViewBindings.findChildViewById<TextView>(root, R.id.alert_title) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.alert_title)}")
                val mapView = ViewBindings.findChildViewById<MapView>(root, com.mapbox.maps.R.id.mapView) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(com.mapbox.maps.R.id.mapView)}")
                // signal_icon is requested as a plain View, while its surrounding
                // signal_icon_layout is requested as a LinearLayout.
                val signalIcon = ViewBindings.findChildViewById<View>(root, R.id.signal_icon) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.signal_icon)}")
                val signalIconLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.signal_icon_layout) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.signal_icon_layout)}")
                val signalValue = ViewBindings.findChildViewById<TextView>(root, R.id.signal_value) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.signal_value)}")
                val streetName = ViewBindings.findChildViewById<TextView>(root, R.id.street_name) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.street_name)}")
                // time here, and title in kind 22, are located with ids from androidx.media.R. The
                // layouts must carry views under those same id values.
                val time = ViewBindings.findChildViewById<TextView>(root, androidx.media.R.id.time) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(androidx.media.R.id.time)}")
                AlertOverlayBinding(root as ConstraintLayout, alertIcon, alertTitle, mapView, signalIcon, signalIconLayout, signalValue, streetName, time)
            }
            // Kind 22 is the only branch whose root is a CardView. The two icon ids are bound as
            // TextViews, not ImageViews, beside a ShapeableImageView, two LinearLayout groups and
            // two dividers.
            22 -> {
                val negativeIcon = ViewBindings.findChildViewById<TextView>(root, R.id.app_enjoying_negative_icon) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.app_enjoying_negative_icon)}")
                val negativeText = ViewBindings.findChildViewById<TextView>(root, R.id.app_enjoying_negative_text) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.app_enjoying_negative_text)}")
                val positiveIcon = ViewBindings.findChildViewById<TextView>(root, R.id.app_enjoying_positive_icon) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.app_enjoying_positive_icon)}")
                val positiveText = ViewBindings.findChildViewById<TextView>(root, R.id.app_enjoying_positive_text) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.app_enjoying_positive_text)}")
                val description = ViewBindings.findChildViewById<TextView>(root, R.id.description) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.description)}")
                val heartIcon = ViewBindings.findChildViewById<ShapeableImageView>(root, R.id.heart_icon) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.heart_icon)}")
                val horizontalDivider = ViewBindings.findChildViewById<View>(root, R.id.horizontal_divider) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.horizontal_divider)}")
                val negativeLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.negativeLayout) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.negativeLayout)}")
                val positiveLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.positiveLayout) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.positiveLayout)}")
                val title = ViewBindings.findChildViewById<TextView>(root, androidx.media.R.id.title) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(androidx.media.R.id.title)}")
                val verticalDivider = ViewBindings.findChildViewById<View>(root, R.id.vertical_divider) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.vertical_divider)}")
                // Eleven views follow the CardView root, positive and negative icons and texts
                // first, in the binding's parameter order.
                EnjoyingRatingCard(root as CardView, negativeIcon, negativeText, positiveIcon, positiveText, description, heartIcon, horizontalDivider, negativeLayout, positiveLayout, title, verticalDivider)
            }
            // Kinds 23 to 28 delegate to the private functions below. Each returns a concrete
            // binding type, which the when expression widens to Any like the inline branches.
            23 -> bindBluetoothFragment(root)
            24 -> bindAlexaWelcomeFragment(root)
            25 -> bindDashCamSelectionFragment(root)
            26 -> bindDeviceListFragment(root)
            27 -> bindConnectionFailureFragment(root)
            28 -> bindConfirmDialogFragment(root)
            else -> {
                // Every kind not matched above ends up here, including negative values and
                // anything above 28. A wrong kind therefore produces an attempt to bind
                // HotspotConnectBinding and, unless the view happens to contain these five ids, a
                // NullPointerException naming the first missing one instead of an error about the
                // kind.
                val buttonConnect = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonConnect) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.buttonConnect)}")
                val buttonRetry = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonRetry) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.buttonRetry)}")
                val buttonSkip = ViewBindings.findChildViewById<TextView>(root, R.id.buttonSkip) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.buttonSkip)}")
                // progressBar here is the camel-case R.id.progressBar, a separate id from
                // R.id.progress_bar used in kind 20.
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progressBar) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.progressBar)}")
                val rvHotspot = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvHotspot) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rvHotspot)}")
                HotspotConnectBinding(root as ConstraintLayout, buttonConnect, buttonRetry, buttonSkip, progressBar, rvHotspot)
            }
        }
    }
}

/**
 * Binds kind 23. Like the functions after it, it is private at file level and reachable only
 * through BindingFactory. It takes the root view rather than the fragment, because the Fragment
 * cast and requireView have already happened in invoke. It needs five children under a
 * ConstraintLayout root.
 */
private fun bindBluetoothFragment(root: View): BluetoothPermissionPage {
    val bluetoothToggleImage = ViewBindings.findChildViewById<ImageView>(root, R.id.bluetooth_toggle_image) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.bluetooth_toggle_image)}")
    val buttonScan = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonScan) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.buttonScan)}")
    val ivTurnOnDevice = ViewBindings.findChildViewById<ImageView>(root, R.id.ivTurnOnDevice) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivTurnOnDevice)}")
    val tvCheckBle = ViewBindings.findChildViewById<TextView>(root, R.id.tvCheckBle) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvCheckBle)}")
    val tvPowerOnYourDashCam = ViewBindings.findChildViewById<TextView>(root, R.id.tvPowerOnYourDashCam) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvPowerOnYourDashCam)}")
    return BluetoothPermissionPage(root as ConstraintLayout, bluetoothToggleImage, buttonScan, ivTurnOnDevice, tvCheckBle, tvPowerOnYourDashCam)
}

/**
 * Binds kind 24, the only layout in the file with a ScrollView root. A ScrollView holds at most
 * one direct child, and findChildViewById searches beneath it, so all eleven ids are expected
 * inside that child. The cast runs only after all of them have been found.
 */
private fun bindAlexaWelcomeFragment(root: View): WelcomeAlexaScreen {
    val alexa1 = ViewBindings.findChildViewById<TextView>(root, R.id.alexa_1) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.alexa_1)}")
    val alexa2 = ViewBindings.findChildViewById<TextView>(root, R.id.alexa_2) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.alexa_2)}")
    val alexa3 = ViewBindings.findChildViewById<TextView>(root, R.id.alexa_3) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.alexa_3)}")
    val alexa4 = ViewBindings.findChildViewById<TextView>(root, R.id.alexa_4) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.alexa_4)}")
    val bgLayout = ViewBindings.findChildViewById<View>(root, R.id.bgLayout) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.bgLayout)}")
    val buttonGetStarted = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonGetStarted) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.buttonGetStarted)}")
    val buttonNotNow = ViewBindings.findChildViewById<TextView>(root, R.id.buttonNotNow) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.buttonNotNow)}")
    val ivLogo = ViewBindings.findChildViewById<ImageView>(root, R.id.ivLogo) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivLogo)}")
    val txtThingsTryWelcomeAlexa = ViewBindings.findChildViewById<TextView>(root, R.id.txt_things_try_welcome_alexa) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.txt_things_try_welcome_alexa)}")
    val txtYourAllowsWelcomeAlexa = ViewBindings.findChildViewById<TextView>(root, R.id.txt_your_allows_welcome_alexa) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.txt_your_allows_welcome_alexa)}")
    val txtYourDashcamWelcomeAlexa = ViewBindings.findChildViewById<TextView>(root, R.id.txt_your_dashcam_welcome_alexa) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.txt_your_dashcam_welcome_alexa)}")
    return WelcomeAlexaScreen(root as ScrollView, alexa1, alexa2, alexa3, alexa4, bgLayout, buttonGetStarted, buttonNotNow, ivLogo, txtThingsTryWelcomeAlexa, txtYourAllowsWelcomeAlexa, txtYourDashcamWelcomeAlexa)
}

/**
 * Binds kind 25 from nine required views under a ConstraintLayout root: a LinearLayout, two
 * ImageViews and six TextViews.
 */
private fun bindDashCamSelectionFragment(root: View): DeviceTypeSelectionBinding {
    val buttonsLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.buttonsLayout) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.buttonsLayout)}")
    val imgDefaultDashCam = ViewBindings.findChildViewById<ImageView>(root, R.id.imgDefaultDashCam) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.imgDefaultDashCam)}")
    val imgDefaultDetector = ViewBindings.findChildViewById<ImageView>(root, R.id.imgDefaultDetector) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.imgDefaultDetector)}")
    val txtDashCamera = ViewBindings.findChildViewById<TextView>(root, R.id.txtDashCamera) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.txtDashCamera)}")
    val txtDetector = ViewBindings.findChildViewById<TextView>(root, R.id.txtDetector) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.txtDetector)}")
    val txtHasDevice = ViewBindings.findChildViewById<TextView>(root, R.id.txtHasDevice) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.txtHasDevice)}")
    val txtNoDevice = ViewBindings.findChildViewById<TextView>(root, R.id.txtNoDevice) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.txtNoDevice)}")
    val txtOr = ViewBindings.findChildViewById<TextView>(root, R.id.txtOr) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.txtOr)}")
    val txtTitle = ViewBindings.findChildViewById<TextView>(root, R.id.txtTitle) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.txtTitle)}")
    return DeviceTypeSelectionBinding(root as ConstraintLayout, buttonsLayout, imgDefaultDashCam, imgDefaultDetector, txtDashCamera, txtDetector, txtHasDevice, txtNoDevice, txtOr, txtTitle)
}

/**
 * Binds kind 26 from a MaterialButton, a TextView, a ProgressBar and a RecyclerView. The function
 * name and the binding class name differ, so only the kind number ties a caller to this layout.
 */
private fun bindDeviceListFragment(root: View): CameraSelectionBinding {
    val buttonContinue = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonContinue) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.buttonContinue)}")
    val buttonNotInList = ViewBindings.findChildViewById<TextView>(root, R.id.buttonNotInList) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.buttonNotInList)}")
    val progressBarDevices = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progressBarDevices) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.progressBarDevices)}")
    val rvCameras = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvCameras) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rvCameras)}")
    return CameraSelectionBinding(root as ConstraintLayout, buttonContinue, buttonNotInList, progressBarDevices, rvCameras)
}

/**
 * Binds kind 27 from two TextView actions, a MaterialButton and two message TextViews. As
 * everywhere in this file, a missing view throws before RebootHelpBinding is constructed.
 */
private fun bindConnectionFailureFragment(root: View): RebootHelpBinding {
    val buttonCheckBtConnection = ViewBindings.findChildViewById<TextView>(root, R.id.buttonCheckBtConnection) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.buttonCheckBtConnection)}")
    val buttonHowCanReboot = ViewBindings.findChildViewById<TextView>(root, R.id.buttonHowCanReboot) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.buttonHowCanReboot)}")
    val buttonSearchAgain = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonSearchAgain) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.buttonSearchAgain)}")
    val tvCouldntFind = ViewBindings.findChildViewById<TextView>(root, R.id.tvCouldntFind) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvCouldntFind)}")
    val tvReboot = ViewBindings.findChildViewById<TextView>(root, R.id.tvReboot) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvReboot)}")
    return RebootHelpBinding(root as ConstraintLayout, buttonCheckBtConnection, buttonHowCanReboot, buttonSearchAgain, tvCouldntFind, tvReboot)
}

/**
 * Binds kind 28, the smallest of the delegated layouts. buttonNo is requested as a TextView and
 * buttonYes as a MaterialButton, so the two ids expect different widget types.
 */
private fun bindConfirmDialogFragment(root: View): ConfirmDialogBinding {
    val buttonNo = ViewBindings.findChildViewById<TextView>(root, R.id.buttonNo) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.buttonNo)}")
    val buttonYes = ViewBindings.findChildViewById<MaterialButton>(root, R.id.buttonYes) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.buttonYes)}")
    return ConfirmDialogBinding(root as ConstraintLayout, buttonNo, buttonYes)
}
