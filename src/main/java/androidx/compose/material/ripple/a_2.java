package androidx.compose.material.ripple;

import android.view.View;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RoomTrackingLiveData$observer$1;
import androidx.work.ListenableFutureKt;

import app.alert.cache.AlertCache;
import app.binding.AlertDetailsBinding;

import com.gardatec.gallery.presentation.player.MJpegViewer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.firebase.installations.FirebaseInstallations;
import com.mapbox.maps.NativeMapImpl;
import com.mapbox.maps.plugin.gestures.GesturesPluginImpl;
import com.mapbox.maps.plugin.scalebar.ScaleBarImpl;
import com.mapbox.maps.renderer.FpsManager;
import com.mapbox.navigation.ui.components.maneuver.view.MapboxManeuversList;
import com.mapbox.search.autocomplete.PlaceAutocompleteEngine;
import com.mapbox.search.base.BaseSearchMultipleSelectionCallback;
import com.mapbox.search.record.LocalDataProviderImpl;
import com.mapbox.search.ui.adapter.engines.SearchEngineUiAdapter;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import kotlinx.coroutines.Job;

import dortavio.core.vbdelegate.AlexaSettingsViewModel;
import dortavio.feature.challenges.view.SeekBarWithLabel;

/**
 * A Runnable that dispatches on kind to one of many unrelated targets. The target is cast only
 * inside run(), so a kind that does not match the target's type fails with ClassCastException when
 * run() is invoked, not at construction.
 */
public final class a_2 implements Runnable {
   // Selects which call run() dispatches to.
   public final int a;
   public final Object b;

   /**
    * Nothing here checks that kind fits target. The caller must pair them as the switch in run()
    * expects.
    */
   public a_2(Object target, int kind) {
      this.a = kind;
      this.b = target;
   }

   @Override
   public final void run() {
      // Each case casts b to its own type and makes exactly one call, or two for kind 8, so adding
      // a kind needs only a new case here.
      switch (this.a) {
         case 0:
            RippleHostView.a((RippleHostView)this.b);
            break;
         case 1:
            AndroidContentCaptureManager.a((AndroidContentCaptureManager)this.b);
            break;
         case 2:
            TextInputServiceAndroid.a((TextInputServiceAndroid)this.b);
            break;
         case 3:
            Carousel.a((Carousel)this.b);
            break;
         case 4:
            DefaultAnalyticsCollector.R((DefaultAnalyticsCollector)this.b);
            break;
         case 5:
            AdsMediaSource.d((AdsMediaSource)this.b);
            break;
         case 6:
            RoomTrackingLiveData$observer$1.a((RoomTrackingLiveData)this.b);
            break;
         case 7:
            ListenableFutureKt.e((Job)this.b);
            break;
         case 8:
            // The viewer is invalidated before the layout request, so it redraws even if layout
            // leaves its size unchanged.
            View viewer = (MJpegViewer)this.b;
            viewer.invalidate();
            viewer.requestLayout();
            break;
         // Visibility 8 is View.GONE: the button is hidden and gives up its layout space.
         case 9:
            ((AlertDetailsBinding)this.b).thankYouButton.setVisibility(8);
            break;
         case 10:
            WorkInitializer.b((WorkInitializer)this.b);
            break;
         case 11:
            MaterialButton.a((MaterialButton)this.b);
            break;
         case 12:
            CarouselLayoutManager.a((CarouselLayoutManager)this.b);
            break;
         case 13:
            ((MaterialBackOrchestrator)this.b).startListeningForBackCallbacksWithPriorityOverlay();
            break;
         case 14:
            FirebaseInstallations.d((FirebaseInstallations)this.b);
            break;
         case 15:
            NativeMapImpl.a((NativeMapImpl)this.b);
            break;
         case 16:
            GesturesPluginImpl.a((GesturesPluginImpl)this.b);
            break;
         case 17:
            ((ScaleBarImpl)this.b).requestLayout();
            break;
         case 18:
            FpsManager.a((FpsManager)this.b);
            break;
         case 19:
            MapboxManeuversList.a((MapboxManeuversList)this.b);
            break;
         case 20:
            PlaceAutocompleteEngine.a((BaseSearchMultipleSelectionCallback)this.b);
            break;
         case 21:
            LocalDataProviderImpl.i((LocalDataProviderImpl)this.b);
            break;
         case 22:
            SearchEngineUiAdapter.a((SearchEngineUiAdapter)this.b);
            break;
         case 23:
            MaterialDrawerSliderView.b((MaterialDrawerSliderView)this.b);
            break;
         case 24:
            AlertCache.resetAlerts((AlertCache)this.b);
            break;
         case 25:
            ((AlexaSettingsViewModel)this.b).clear();
            break;
         // Every kind outside 0 to 25, including negative values, lands here. An unknown kind
         // therefore fails only if b is not a SegmentFinder-free SeekBarWithLabel cast target.
         default:
            SeekBarWithLabel.updateLabelPosition((SeekBarWithLabel)this.b);
      }

   }
}
