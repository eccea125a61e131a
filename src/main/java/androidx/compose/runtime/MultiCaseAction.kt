package androidx.compose.runtime

import android.content.Intent
import com.gardatec.dortavio.view.screens.MainActivity
import dortavio.feature.emergency.presentation.details.IncidentReportDetailsActivity
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

/**
 * No-argument action whose body is chosen by [caseIndex]; the two captured values are
 * handed to the selected body.
 */
class MultiCaseAction(
    val first: Any?,
    val second: Any?,
    val caseIndex: Int,
) : Function0<Any?> {
    /**
     * Each branch casts the two captures when invoked, so a capture of the wrong type throws
     * ClassCastException at that point. Only the kinds that app files create are here (14: a
     * cancelled upload call, 16: an incident report screen); any other index does nothing.
     */
    override fun invoke(): Any? =
        when (caseIndex) {
            // The call is cancelled before the producer is closed.
            14 -> {
                (this.first as Call<*>).cancel()
                (this.second as ProducerScope<*>).close()
                Unit
            }
            16 -> {
                // The first capture serves both as the intent's package context and as the starter
                // of the activity.
                val context = this.first as MainActivity
                val intent = Intent(context, IncidentReportDetailsActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK
                intent.setFlags(268435456)
                // A null id is still stored under the key, so the extra is present with no value.
                intent.putExtra("REPORT_ID", this.second as String?)
                context.startActivity(intent)
                Unit
            }
            else -> Unit
        }
}
