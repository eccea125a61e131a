package com.gardatec.dortavio.view.screens;

/**
 * Entry point that fills the injectable fields of the SDCardStatusFragment passed in.
 */
public interface SDCardStatusFragment_GeneratedInjector {
  void injectSDCardStatusFragment(SDCardStatusFragment sDCardStatusFragment);
}
