// Stand-in for the Mapbox Search SDK suggestions callback (Java, so Kotlin callers may take the
// list as List or MutableList).
package com.mapbox.search;

import com.mapbox.search.result.SearchSuggestion;
import java.util.List;

public interface SearchSuggestionsCallback {
    void onSuggestions(List<SearchSuggestion> suggestions, ResponseInfo responseInfo);

    void onError(Exception e);
}
