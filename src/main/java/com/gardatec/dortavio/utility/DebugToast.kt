/*
 * Shows debug toasts from any thread by posting them to the main looper. Both overloads do nothing
 * while IS_LOG_ON is false.
 */
package com.gardatec.dortavio.utility

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

class DebugToast {

    companion object {

        /**
         * As a false constant, this makes every toast branch dead, so nothing is shown until the
         * value changes.
         */
        private const val IS_LOG_ON = false

       fun toast(context : Context, message : String) {
           if (IS_LOG_ON) {
               Handler(Looper.getMainLooper()).post(Runnable {
                   Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
               })
           }
       }

        fun toast(context : Context, message : String, duration : Int) {
            if (IS_LOG_ON) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    Toast.makeText(context, message, duration).show()
                })
            }
        }

    }

}
