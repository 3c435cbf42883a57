// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (not served): a RecyclerView.Adapter that keeps
// a list of items, inflates each item view from a layout id, binds it through convert(helper, item),
// shows a header, a footer and an empty view as extra view types, and dispatches item clicks,
// item long clicks and clicks on children registered with BaseViewHolder.addOnClickListener.
// Positions given to listeners and to getItem/remove/addData are data positions (headers excluded).
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER_VIEW = 0x00000111;
    private static final int FOOTER_VIEW = 0x00000333;
    private static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    protected List<T> mData;

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private boolean useEmpty = true;
    private boolean headerAndEmpty;
    private RecyclerView recyclerView;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (layoutResId != 0) mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one data item to its holder. */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Takes the list as the adapter's data (the same list object, not a copy); null means empty. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        dataInserted(position, 1);
    }

    public void addData(T data) {
        mData.add(data);
        dataInserted(mData.size() - 1, 1);
    }

    public void addData(int position, Collection<? extends T> newData) {
        mData.addAll(position, newData);
        dataInserted(position, newData.size());
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        dataInserted(mData.size() - newData.size(), newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        if (getEmptyViewCount() == 1) {
            notifyDataSetChanged();
            return;
        }
        int internal = position + getHeaderLayoutCount();
        notifyItemRemoved(internal);
        notifyItemRangeChanged(internal, mData.size() - position);
    }

    private void dataInserted(int position, int count) {
        if (count == 0) return;
        // The empty view may have been showing before this insert: rebuild all rows.
        if (mData.size() == count) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRangeInserted(position + getHeaderLayoutCount(), count);
    }

    // ---- header, footer, empty view ----

    public int addHeaderView(View header) {
        if (headerLayout == null) headerLayout = newFixedLayout(header.getContext());
        detach(header);
        headerLayout.addView(header);
        notifyDataSetChanged();
        return headerLayout.getChildCount() - 1;
    }

    public int addFooterView(View footer) {
        if (footerLayout == null) footerLayout = newFixedLayout(footer.getContext());
        detach(footer);
        footerLayout.addView(footer);
        notifyDataSetChanged();
        return footerLayout.getChildCount() - 1;
    }

    /** Replaces the first footer view, or adds it when there is no footer yet. */
    public int setFooterView(View footer) {
        if (footerLayout == null || footerLayout.getChildCount() == 0) return addFooterView(footer);
        footerLayout.removeViewAt(0);
        detach(footer);
        footerLayout.addView(footer, 0);
        notifyDataSetChanged();
        return 0;
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() == 0) return;
        footerLayout.removeAllViews();
        notifyDataSetChanged();
    }

    /** 1 when at least one header view was added, else 0. */
    public int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    /** 1 when at least one footer view was added, else 0. */
    public int getFooterLayoutCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT,
                    lp != null ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // useEmpty is left as it was in this stub; the library's setEmptyView turns it back on, so
        // here an empty view set after isUseEmpty(false) stays hidden.
        emptyLayout.removeAllViews();
        detach(emptyView);
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        setEmptyView(LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false));
    }

    /** Needs the adapter to be attached to a RecyclerView (bindToRecyclerView or setAdapter). */
    public void setEmptyView(int layoutResId) {
        if (recyclerView == null) throw new IllegalStateException("setEmptyView(int): adapter is not attached to a RecyclerView");
        setEmptyView(layoutResId, recyclerView);
    }

    /** Whether the empty view (when set) is shown while there is no data; true by default. */
    public void isUseEmpty(boolean isUseEmpty) {
        if (useEmpty != isUseEmpty) {
            useEmpty = isUseEmpty;
            notifyDataSetChanged();
        }
    }

    /** Whether the header stays visible above the empty view. */
    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
        headerAndEmpty = isHeadAndEmpty;
        notifyDataSetChanged();
    }

    private int getEmptyViewCount() {
        return useEmpty && emptyLayout != null && emptyLayout.getChildCount() > 0 && mData.isEmpty() ? 1 : 0;
    }

    private static LinearLayout newFixedLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
    }

    private static boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW;
    }

    // ---- RecyclerView ----

    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Binding twice is not refused in this stub, unlike the library, which throws on a second
        // bindToRecyclerView.
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) return 1 + (headerAndEmpty ? getHeaderLayoutCount() : 0);
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return position == 0 && headerAndEmpty && getHeaderLayoutCount() == 1 ? HEADER_VIEW : EMPTY_VIEW;
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) return HEADER_VIEW;
        int dataPosition = position - headers;
        return dataPosition < mData.size() ? getDefItemViewType(dataPosition) : FOOTER_VIEW;
    }

    /** The view type of the data item at this data position. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case HEADER_VIEW: holder = createFixedHolder(headerLayout); break;
            case FOOTER_VIEW: holder = createFixedHolder(footerLayout); break;
            case EMPTY_VIEW: holder = createFixedHolder(emptyLayout); break;
            default: holder = onCreateDefViewHolder(parent, viewType);
        }
        holder.adapter = this;
        return holder;
    }

    private K createFixedHolder(View layout) {
        detach(layout);
        return createBaseViewHolder(layout);
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    /** Builds the holder class named as K in the subclass declaration (BaseViewHolder or a subclass with a (View) constructor). */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> type = holderClass();
        if (type == BaseViewHolder.class) return (K) new BaseViewHolder(view);
        try {
            if (type.isMemberClass() && !Modifier.isStatic(type.getModifiers())) {
                Constructor<?> c = type.getDeclaredConstructor(type.getEnclosingClass(), View.class);
                c.setAccessible(true);
                return (K) c.newInstance(this, view);
            }
            Constructor<?> c = type.getDeclaredConstructor(View.class);
            c.setAccessible(true);
            return (K) c.newInstance(view);
        } catch (ReflectiveOperationException e) {
            // A holder class that cannot be built throws here; the library falls back to a plain
            // BaseViewHolder instead.
            throw new IllegalStateException("Cannot create " + type.getName() + "(View)", e);
        }
    }

    private Class<?> holderClass() {
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) return (Class<?>) raw;
            }
        }
        return BaseViewHolder.class;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (isFixedViewType(holder.getItemViewType())) return;
        // Set before convert, so a listener that convert puts on itemView itself wins.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int p = dataPosition(holder);
                if (p >= 0 && onItemClickListener != null) onItemClickListener.onItemClick(this, v, p);
            });
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int p = dataPosition(holder);
                return p >= 0 && onItemLongClickListener != null && onItemLongClickListener.onItemLongClick(this, v, p);
            });
        }
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    void dispatchItemChildClick(BaseViewHolder holder, View view) {
        int p = dataPosition(holder);
        if (p >= 0 && onItemChildClickListener != null) onItemChildClickListener.onItemChildClick(this, view, p);
    }

    private int dataPosition(BaseViewHolder holder) {
        int p = holder.getBindingAdapterPosition();
        return p == RecyclerView.NO_POSITION ? -1 : p - getHeaderLayoutCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.recyclerView == null) this.recyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFixedViewType(getItemViewType(position))) return grid.getSpanCount();
                    return old != null ? old.getSpanSize(position) : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams && isFixedViewType(holder.getItemViewType())) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }
}
