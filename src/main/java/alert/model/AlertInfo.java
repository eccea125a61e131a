package alert.model;

import java.util.List;

public interface AlertInfo {
    String getId();

    AlertDescriptor getType();

    /**
     * Speed is optional, and implementations that do not override this report null.
     */
    default Double getSpeed() {
        return null;
    }

    List getCoordinates();

    int getReportCount();

    int getPriority2();
}
