/*
 * Holds all awards and the user's own awards with loading and error flags. It also flattens all
 * awards into one sectioned display list, where each type is headed by its title item.
 */
package dortavio.feature.challenges.model

data class AwardsState(
    val awardsAll: List<Award>,
    val awardsMy: List<Award>,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
) {
    fun getSortedAwardsWithTitles(): List<AwardListItem> {
        val list = mutableListOf<AwardListItem>()
        // Awards with a null type are dropped. Groups are ordered by the type's ordinal, and each
        // group keeps its input order.
        awardsAll
            .filter { it.type != null }
            .groupBy { it.type }
            .entries
            .sortedBy { it.key?.ordinal }
            .forEach {
                it.key?.let { type ->
                    list.add(AwardTitle(type))
                }
                if (it.key == AwardType.SINGLE) {
                    // Award 61 is shown full width at the start of its group
                    val index = it.value.indexOfFirst { award -> award.id == 61 }
                    // Only the first award with id 61 is moved. For example, group [5, 61, 7]
                    // becomes full-width 61, then 5, 7.
                    if (index != -1) {
                        val itemList = it.value.toMutableList()
                        list.add(AwardFullWidth(itemList[index]))
                        itemList.removeAt(index)
                        list.addAll(itemList)
                    } else {
                        list.addAll(it.value)
                    }
                } else {
                    list.addAll(it.value)
                }
            }
        return list
    }
}
