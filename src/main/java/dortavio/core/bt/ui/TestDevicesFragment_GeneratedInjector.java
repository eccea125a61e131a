/*
 * Declares one method for injecting dependencies into TestDevicesFragment.
 */
package dortavio.core.bt.ui;

public interface TestDevicesFragment_GeneratedInjector {
  void injectTestDevicesFragment(TestDevicesFragment testDevicesFragment);
}
