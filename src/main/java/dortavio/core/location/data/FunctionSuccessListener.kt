/*
 * Adapts a Kotlin lambda to the Play services OnSuccessListener and passes each result on
 * unchanged.
 */
package dortavio.core.location.data

import com.google.android.gms.tasks.OnSuccessListener

class FunctionSuccessListener<T>(private val function: (T) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        function.invoke(result)
    }
}
