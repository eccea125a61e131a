/*
 * seekTo casts the given Seekable to AppSettingsStore and reads boolean setting pos, passing true
 * as the second argument.
 */
package app.mapui.repository;

import app.settings.store.AppSettingsStore;

public interface Seekable {
  static boolean seekTo(Seekable seekable, int pos){
    return ((AppSettingsStore) seekable).getBooleanSetting(pos,true);
  };
}
