/*
 * Passes j.DEFAULT to the BaseItemAdapter constructor and declares an empty companion object.
 */
package app.list.adapter

import com.mikepenz.fastadapter.utils.j

class DefaultItemAdapter : BaseItemAdapter(j.DEFAULT) {

    companion object
}
