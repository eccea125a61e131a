/*
 * Holds a position and points pair compared by both ints, with hashCode and toString built from
 * the same two fields.
 */
package com.gardatec.dortavio.notifications.presentation;

import androidx.compose.material3.d6;

/**
 * AwardDisplay
 *
 * Holds a ranking position together with its points for display.
 *
 * @property position The rank position.
 * @property points The points for that position.
 */
public final class AwardDisplay {
    public static final int $stable = 0;
    private final int position;
    private final int points;

    public AwardDisplay(int position, int points) {
        this.position = position;
        this.points = points;
    }

    public final int getPoints() {
        return points;
    }


    public final int getPosition() {
        return position;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AwardDisplay)) {
            return false;
        } else {
            AwardDisplay display = (AwardDisplay) other;
            // Position is compared first; points are checked only when positions match.
            if (position != display.position) {
                return false;
            } else {
                return points == display.points;
            }
        }
    }

    public final int hashCode() {
        int positionHash = Integer.hashCode(position);
        // Integer.hashCode returns the int itself, so position 2 with points 50 hashes to 2 * 31 +
        // 50 = 112.
        return positionHash * 31 + Integer.hashCode(points);
    }

    public final String toString() {
        int currentPosition = position;
        int currentPoints = points;

        return d6.l("AwardDisplay(position=", currentPosition, ", points=", currentPoints, ")");
    }

}
