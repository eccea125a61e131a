/*
 * Assembles the singleton component. The application context module must be set before build,
 * while the Bluetooth, common, gallery and stream modules fall back to default instances.
 */
package com.gardatec.dortavio;

import dortavio.core.bt.di.BtModule;
import com.amazonaws.kinesisvideo.di.StreamModule;
import dortavio.core.common.di.CommonModule;
import com.gardatec.gallery.data.di.GalleryModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/** Generated File */
public final class SingletonComponentBuilder {
  private ApplicationContextModule applicationContextModule;

  private BtModule btModule;

  private CommonModule commonModule;

  private GalleryModule galleryModule;

  private StreamModule streamModule;

  public SingletonComponentBuilder() {

  }

  public void setApplicationContextModule(ApplicationContextModule applicationContextModule) {
    // Rejects null immediately; a null here would otherwise surface only at build time.
    this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
  }

  public SingletonComponentImpl build() {
    // Throws IllegalStateException when setApplicationContextModule was never called.
    Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
    // This class has no setters for these four modules, so all four are created on the first
    // build. A second build reuses the same module objects, because the fields keep them.
    if (btModule == null) {
      this.btModule = new BtModule();
    }
    if (commonModule == null) {
      this.commonModule = new CommonModule();
    }
    if (galleryModule == null) {
      this.galleryModule = new GalleryModule();
    }
    if (streamModule == null) {
      this.streamModule = new StreamModule();
    }
    return new SingletonComponentImpl(applicationContextModule, btModule, commonModule, galleryModule, streamModule);
  }
}
