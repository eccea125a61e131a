/*
 * Hilt's component implements this to inject an AddWidgetFragment's fields.
 */
package dortavio.feature.challenges.fragment;

public interface AddWidgetFragment_GeneratedInjector {
  void injectAddWidgetFragment(AddWidgetFragment addWidgetFragment);
}
