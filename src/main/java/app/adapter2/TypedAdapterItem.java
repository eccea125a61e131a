package app.adapter2;

import com.mikepenz.fastadapter.m;
import com.mikepenz.fastadapter.p;
import com.mikepenz.fastadapter.q;
import com.mikepenz.fastadapter.s_2;

/**
 * Fast adapter item that exposes its view type.
 */
public interface TypedAdapterItem extends q, s_2, m, p {
    /**
     * Returns the view type.
     */
    int getViewType();
}
