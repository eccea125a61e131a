/*
 * Static helpers that each make a single call into an Android platform API for text segmenting,
 * activity options or HTTP uploads and requests, so callers reach those APIs through one method
 * each.
 */
package androidx.compose.foundation.text.input.internal;

import android.app.ActivityOptions;
import android.net.http.UploadDataSink;
import android.net.http.UrlRequest;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class ApiOutlines {
   public static GraphemeClusterSegmentFinder newGraphemeClusterSegmentFinder(CharSequence text, TextPaint paint) {
      return new GraphemeClusterSegmentFinder(text, paint);
   }

   public static SegmentFinder asSegmentFinder(Object segmentFinder) {
      // A plain cast: null passes through, and any object that is not a SegmentFinder throws
      // ClassCastException.
      return (SegmentFinder)segmentFinder;
   }

   // Intentionally empty.
   public static void doNothing() {
   }

   public static void setBackgroundActivityStartMode(ActivityOptions options, int mode) {
      options.setPendingIntentBackgroundActivityStartMode(mode);
   }

   public static void onReadSucceeded(UploadDataSink sink) {
      // The false argument is the final-chunk flag, so every read is reported as not the last
      // chunk.
      sink.onReadSucceeded(false);
   }

   public static void addUserAgent(UrlRequest.Builder builder, String userAgent) {
      builder.addHeader("User-Agent", userAgent);
   }
}
