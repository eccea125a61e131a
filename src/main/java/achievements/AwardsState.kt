/*
 * Holds both award lists plus loading and error flags, and flattens awardsAll into a mixed grid
 * list: a title item for each award type, followed by that type's awards.
 */
package achievements

import com.gardatec.maps.data.repository.SortComparator
import dortavio.feature.challenges.model.AwardType

data class AwardsState(
    val awardsAll: List<Award>,
    val awardsMy: List<Award>,
    val isLoading: Boolean,
    val isError: Boolean,
) {
    fun buildItems(): ArrayList<Any> {
        return arrayListOf<Any>().apply {
            // Awards with a null type are dropped here, so every group key below is non-null and
            // each group gets its title item; groups are ordered by SortComparator(16).
            awardsAll.filter { it.type != null }
                .groupBy { it.type }
                .entries
                .sortedWith(SortComparator(16))
                .forEach { entry ->
                    entry.key?.let { add(AwardTitleItem(it)) }
                    if (entry.key == AwardType.SINGLE) {
                        // The award with id 61 goes first, at full width
                        val index = entry.value.indexOfFirst { award -> award.id == 61 }
                        // Example: SINGLE awards with ids 5, 61, 7 give AwardFullWidth(61), then 5
                        // and 7; with no id 61 the group is added as is.
                        if (index != -1) {
                            // A copy is made so the grouped list stays untouched, and removing the
                            // entry before addAll keeps award 61 from appearing twice.
                            val rest = entry.value.toMutableList()
                            add(AwardFullWidth(rest[index]))
                            rest.removeAt(index)
                            addAll(rest)
                        } else {
                            addAll(entry.value)
                        }
                    } else {
                        addAll(entry.value)
                    }
                }
        }
    }
}
