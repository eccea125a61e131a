/*
 * Constructs MapBoxSearchRepositoryImpl from Mapbox search pieces (favorites and history data
 * providers, a SearchEngine and a Discover) plus a LocaleManager. The constructor or create stores
 * five providers; get resolves them in the order favorites, history, search engine, discover,
 * locale and forwards them to newInstance.
 */
package com.gardatec.maps.data.repository;

import com.mapbox.search.SearchEngine;
import com.mapbox.search.discover.Discover;
import com.mapbox.search.record.FavoritesDataProvider;
import com.mapbox.search.record.HistoryDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.ui.utils.LocaleManager;

public final class MapBoxSearchRepositoryImpl_Factory implements Factory<MapBoxSearchRepositoryImpl> {
  /**
   * Named like the favorites data provider itself but holds a Provider of it; get unwraps it
   * before use.
   */
  private final Provider<FavoritesDataProvider> favoritesDataProvider;

  private final Provider<HistoryDataProvider> historyDataProvider;

  private final Provider<SearchEngine> searchEngineProvider;

  private final Provider<Discover> discoverProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public MapBoxSearchRepositoryImpl_Factory(Provider<FavoritesDataProvider> favoritesDataProvider,
      Provider<HistoryDataProvider> historyDataProvider,
      Provider<SearchEngine> searchEngineProvider, Provider<Discover> discoverProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.favoritesDataProvider = favoritesDataProvider;
    this.historyDataProvider = historyDataProvider;
    this.searchEngineProvider = searchEngineProvider;
    this.discoverProvider = discoverProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public MapBoxSearchRepositoryImpl get() {
    // Every get yields a new repository and asks each provider again, so any sharing of the search
    // engine or data providers depends on those providers.
    return newInstance(favoritesDataProvider.get(), historyDataProvider.get(), searchEngineProvider.get(), discoverProvider.get(), localeManagerProvider.get());
  }

  public static MapBoxSearchRepositoryImpl_Factory create(
      Provider<FavoritesDataProvider> favoritesDataProvider,
      Provider<HistoryDataProvider> historyDataProvider,
      Provider<SearchEngine> searchEngineProvider, Provider<Discover> discoverProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new MapBoxSearchRepositoryImpl_Factory(favoritesDataProvider, historyDataProvider, searchEngineProvider, discoverProvider, localeManagerProvider);
  }

  /**
   * Takes already resolved dependencies, in the same order as the repository constructor, so code
   * holding them can build the repository without providers.
   */
  public static MapBoxSearchRepositoryImpl newInstance(FavoritesDataProvider favoritesDataProvider,
      HistoryDataProvider historyDataProvider, SearchEngine searchEngine, Discover discover,
      LocaleManager localeManager) {
    return new MapBoxSearchRepositoryImpl(favoritesDataProvider, historyDataProvider, searchEngine, discover, localeManager);
  }
}
