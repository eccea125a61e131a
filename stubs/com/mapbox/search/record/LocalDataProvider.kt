// Stand-in for the Mapbox Search SDK local data providers: favorites and history are kept in
// memory for the life of the process, keyed by record id. As the library's, a call's callback
// comes later, on the main thread.
package com.mapbox.search.record

import android.os.Handler
import android.os.Looper
import com.mapbox.search.common.AsyncOperationTask
import com.mapbox.search.common.CompletionCallback

abstract class LocalDataProvider<R : IndexableRecord> {
    private val records = LinkedHashMap<String, R>()

    internal fun stored(): List<R> = synchronized(records) { records.values.toList() }

    private fun <T> answer(callback: CompletionCallback<T>, result: T): AsyncOperationTask {
        Handler(Looper.getMainLooper()).post { callback.onComplete(result) }
        return AsyncOperationTask.completed()
    }

    fun getAll(callback: CompletionCallback<List<R>>): AsyncOperationTask = answer(callback, stored())

    fun upsert(record: R, callback: CompletionCallback<Unit>): AsyncOperationTask {
        synchronized(records) { records[record.id] = record }
        return answer(callback, Unit)
    }

    fun remove(id: String, callback: CompletionCallback<Boolean>): AsyncOperationTask =
        answer(callback, synchronized(records) { records.remove(id) != null })
}

class FavoritesDataProvider internal constructor() : LocalDataProvider<FavoriteRecord>()

class HistoryDataProvider internal constructor() : LocalDataProvider<HistoryRecord>()
