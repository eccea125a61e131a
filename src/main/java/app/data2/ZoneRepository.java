/*
 * Declares two abstract lookups: one takes a GetLocationContinuation and returns Object, the other
 * streams a Flow per long id.
 */
package app.data2;

import com.gardatec.maps.domain.utility.GetLocationContinuation;

import kotlinx.coroutines.flow.Flow;

public interface ZoneRepository {
    Object findByQuery(GetLocationContinuation getLocationContinuation);

    Flow observeById(long id);
}
