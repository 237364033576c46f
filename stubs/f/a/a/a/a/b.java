/* Shim over the served BaseRecyclerViewAdapterHelper 3.0.14 (com.chad.library.adapter.base) under the names
   the sources use: the adapter, BaseQuickAdapter with its members renamed. */
package f.a.a.a.a;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;
import java.util.List;

public abstract class b<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public b(int layoutResId) {
        super(layoutResId);
    }

    public b(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /** convert: binds one item to its row. */
    protected abstract void h(VH helper, T item);

    @Override
    protected void convert(VH helper, T item) {
        h(helper, item);
    }

    /** addChildClickViewIds */
    public void e(int... viewIds) {
        addChildClickViewIds(viewIds);
    }

    /** getItem */
    public T x(int position) {
        return getItem(position);
    }

    /** getItemPosition */
    public int y(T item) {
        return getItemPosition(item);
    }

    /** setList */
    public void K(Collection<? extends T> list) {
        setList(list);
    }

    /** setOnItemClickListener */
    public void P(f.a.a.a.a.f.b listener) {
        setOnItemClickListener((adapter, view, position) -> listener.a(this, view, position));
    }

    /** setOnItemChildClickListener */
    public void M(f.a.a.a.a.f.b listener) {
        setOnItemChildClickListener((adapter, view, position) -> listener.a(this, view, position));
    }

    /** getContext */
    public Context o() {
        return getContext();
    }

    /** getHeaderLayoutCount */
    public int u() {
        return getHeaderLayoutCount();
    }
}
