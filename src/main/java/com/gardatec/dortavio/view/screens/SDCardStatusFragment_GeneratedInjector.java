package com.gardatec.dortavio.view.screens;

/**
 * Entry point that fills the injectable fields of the SdCardStatusFragment passed in.
 */
public interface SDCardStatusFragment_GeneratedInjector {
  void injectSDCardStatusFragment(SdCardStatusFragment sDCardStatusFragment);
}
