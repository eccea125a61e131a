/*
 * Handles clicks for two buttons of NotificationActivity, choosing the action by the kind fixed at
 * construction.
 */
package com.gardatec.dortavio.view.screens;

import android.view.View;

public final class NotificationClickListener implements View.OnClickListener {
   public final NotificationActivity activity;
   // selects which button this listener handles
   public final int kind;

   public NotificationClickListener(NotificationActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;

      NotificationActivity activity;
      // Kind 0 closes the activity; every other value, such as 1, opens the incident report
      // instead.
      switch(kind) {
         case 0:
        	 activity = this.activity;
             activity.finish();
        	 break;
         default:
            this.activity.openIncidentReport();
      }
   }
}
