/*
 * Declares one method that injects dependencies into a BackgroundLocationService.
 */
package dortavio.core.location.presentation;

public interface BackgroundLocationService_GeneratedInjector {
  void injectBackgroundLocationService(BackgroundLocationService backgroundLocationService);
}
