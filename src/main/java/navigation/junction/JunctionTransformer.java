/*
 * Implements Expected.Transformer by forwarding the incoming value to one of two static
 * MapboxJunctionView calls, picked by the kind fixed at construction, with the stored view passed
 * alongside.
 */
package navigation.junction;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.guidance.junction.model.JunctionError;
import com.mapbox.navigation.ui.maps.guidance.junction.model.JunctionValue;
import com.mapbox.navigation.ui.maps.guidance.junction.view.MapboxJunctionView;

public final class JunctionTransformer implements Expected.Transformer {
    public final int kind;
    public final MapboxJunctionView view;

    public JunctionTransformer(MapboxJunctionView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke_2(Object value) {
        // Kind 0 casts the value to JunctionError for a; any other kind, such as 1, casts it to
        // JunctionValue for b, so a value of the other type throws ClassCastException.
        switch(kind) {
        case 0:
            return MapboxJunctionView.a(view, (JunctionError)value);
        default:
            return MapboxJunctionView.b(view, (JunctionValue)value);
        }
    }
}
