/* Shim over the served BaseRecyclerViewAdapterHelper 3.0.14 under the names the sources use: the section
   entity (SectionEntity, isHeader; its item type is the header or the normal type). */
package f.a.a.a.a.e;

import com.chad.library.adapter.base.entity.SectionEntity;

public interface c extends SectionEntity {
}
