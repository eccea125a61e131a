/*
 * Exposes a screen's logger, model and title, plus an initialize entry point.
 */
package app.presenter;

import org.slf4j.a_2;

public interface ScreenPresenter {
    a_2 getLogger();
    ScreenModel getModel();

    String getTitle();

    void initialize();
}
