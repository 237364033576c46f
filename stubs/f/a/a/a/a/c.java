/* Shim over the served BaseRecyclerViewAdapterHelper 3.0.14 (com.chad.library.adapter.base) under the names
   the sources use: the section adapter, as BaseSectionQuickAdapter does it but over the adapter b, since the
   click handlers take a b. Header rows use the header layout and span a whole grid row. */
package f.a.a.a.a;

import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class c<T extends f.a.a.a.a.e.c, VH extends BaseViewHolder> extends b<T, VH> {

    private final int sectionHeadResId;
    private int normalLayoutResId;

    public c(int sectionHeadResId, List<T> data) {
        super(sectionHeadResId, data);
        this.sectionHeadResId = sectionHeadResId;
    }

    /** setNormalLayout: the layout of the rows that are no headers. */
    protected void W(int layoutResId) {
        normalLayoutResId = layoutResId;
    }

    /** convertHeader */
    protected abstract void U(VH helper, T item);

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType == SectionEntity.HEADER_TYPE ? sectionHeadResId : normalLayoutResId);
    }

    @Override
    protected boolean isFixedViewType(int type) {
        return super.isFixedViewType(type) || type == SectionEntity.HEADER_TYPE;
    }

    @Override
    protected void convert(VH helper, T item) {
        if (item.isHeader()) {
            U(helper, item);
        } else {
            h(helper, item);
        }
    }
}
