/*
 * Abstract base for MayDay view effects. Its nested holders cannot be instantiated and only
 * provide the Route enum for navigation targets and the Status enum for loading phases.
 */
package com.gardatec.dortavio.viewmodel.mayday;

public abstract class MayDayViewEffect {

    public static final class NavigateTo {
        private NavigateTo() {
        }

        public enum Route {
            SETUP_EMERGENCY,
            MAYDAY,
            CLOSE
        }
    }

    public static final class Loading {
        private Loading() {
        }

        public enum Status {
            LOADING,
            SENDING
        }
    }
}
