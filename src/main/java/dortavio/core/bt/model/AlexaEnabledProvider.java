package dortavio.core.bt.model;

import android.app.PictureInPictureParams;

/**
 * Declares only a no-argument constructor; instances hold no state.
 */
public final class AlexaEnabledProvider {
  public AlexaEnabledProvider() {

  }

  /**
   * Sets whether the system may enter PiP on its own (API 31+). PipParamsFactory passes whether
   * the current screen may go to PiP, so the system's auto-enter follows the current screen.
   */
  public static void applyTo(PictureInPictureParams.Builder builder, boolean enabled) {
    builder.setAutoEnterEnabled(enabled);
  }
}
