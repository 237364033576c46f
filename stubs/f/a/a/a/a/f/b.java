/* Shim over the served BaseRecyclerViewAdapterHelper 3.0.14 under the names the sources use: the listener
   for item clicks and item-child clicks (OnItemClickListener, OnItemChildClickListener). */
package f.a.a.a.a.f;

import android.view.View;

public interface b {
    void a(f.a.a.a.a.b adapter, View view, int position);
}
