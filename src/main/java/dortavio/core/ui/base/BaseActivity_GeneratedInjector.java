/*
 * Declares one method that injects dependencies into a BaseActivity.
 */
package dortavio.core.ui.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
