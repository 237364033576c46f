/* Shim over the served BaseRecyclerViewAdapterHelper 3.0.14 under the names the sources use: the multi-item
   entity (MultiItemEntity, getItemType). */
package f.a.a.a.a.e;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface b extends MultiItemEntity {
}
