/*
 * Maps MyAchievementsDashboardAdapterMode ordinals to switch case numbers: ADD to 1, EDIT to 2,
 * and any other constant to 0. A constant missing at runtime is caught, so its slot stays 0
 * instead of failing class setup.
 */
package dortavio.feature.challenges.adapter;

public abstract class AdapterModeSwitchMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MyAchievementsDashboardAdapterMode.values().length];
        try {
            mapping[MyAchievementsDashboardAdapterMode.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MyAchievementsDashboardAdapterMode.EDIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
