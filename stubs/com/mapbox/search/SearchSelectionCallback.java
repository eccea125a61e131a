// Stand-in for the Mapbox Search SDK selection callback.
package com.mapbox.search;

import com.mapbox.search.result.SearchResult;
import com.mapbox.search.result.SearchSuggestion;
import java.util.List;

public interface SearchSelectionCallback extends SearchSuggestionsCallback {
    void onResult(SearchSuggestion suggestion, SearchResult result, ResponseInfo responseInfo);

    void onResults(SearchSuggestion suggestion, List<SearchResult> results, ResponseInfo responseInfo);
}
