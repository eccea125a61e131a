/*
 * Groups a list of ConfirmableItem entries under one id and date, and is itself a ConfirmableItem
 * built with false. copyWithItems gives a new header with the same id and date and only the list
 * replaced.
 */
package alert.feed

import kotlinx.datetime.LocalDateTime

data class Header2(
    private val id: String,
    private val date: LocalDateTime,
    private val items: List<ConfirmableItem>
) : ConfirmableItem(id, date, false) {
    override fun getId() = id
    fun getDate() = date
    fun getItems() = items

    override fun toString(): String {
        return "Header(id=$id, date=$date, items=$items)"
    }

    companion object {
        fun copyWithItems(from: Header2, newItems: List<ConfirmableItem>): Header2 {
            return Header2(
                id = from.id,
                date = from.date,
                items = newItems
            )
        }
    }

}
