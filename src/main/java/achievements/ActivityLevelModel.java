/*
 * Pairs an ActivityLevelType with a user's point total and carries one mutable shown flag that
 * starts false and is only ever switched on by markShown. equals, hashCode and toString read only
 * type and points, so marking an instance shown leaves its equality and hash unchanged.
 */
package achievements;

import dortavio.feature.challenges.model.ActivityLevelType;

public final class ActivityLevelModel {
    private final ActivityLevelType type;
    private final int userPoints;
    private boolean isShown;

    public ActivityLevelModel(ActivityLevelType type, int userPoints) {
        this.type = type;
        this.userPoints = userPoints;
    }

    public final ActivityLevelType getType() {
        return type;
    }

    public final int getUserPoints() {
        return userPoints;
    }

    public final boolean isShown() {
        return isShown;
    }

    public final void markShown() {
        isShown = true;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof ActivityLevelModel))
            return false;
        ActivityLevelModel other = (ActivityLevelModel)o;
        if(type != other.type)
            return false;
        return userPoints == other.userPoints;
    }

    @Override
    public final int hashCode() {
        // Hash is points plus 31 times the type's hash, with a null type counting as 0; 10 points
        // with a null type hash to 10.
        return Integer.hashCode(userPoints) + (type == null ? 0 : type.hashCode()) * 0x1F;
    }

    @Override
    public final String toString() {
        return "ActivityLevelModel(type=" + type + ", userPoints=" + userPoints + ")";
    }
}
