package com.gardatec.dortavio.utility.gallery

import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.state.ErrorState
import app.state.IdleState
import app.state.TransferResult

class UploadFileCallback(
    private val scope: ProducerScope<TransferResult>
) : Callback<Any> {

    /**
     * trySend never suspends, so it can be called from the callback thread. If the channel is
     * closed or full, the event is dropped.
     */
    override fun onFailure(call: Call<Any>, error: Throwable) {
        // Signal an error if the upload has failed
        scope.trySend(ErrorState())
        scope.close()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
            // UPLOAD COMPLETED!
            scope.trySend(IdleState)
        } else {
            // Signal an error if the upload has failed
            scope.trySend(ErrorState())
        }
        // Closing in both branches ends the producer's awaitClose, so each upload ends after one
        // terminal state.
        scope.close()
    }
}
