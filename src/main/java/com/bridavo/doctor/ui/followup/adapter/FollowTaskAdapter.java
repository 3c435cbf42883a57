/*
 * Shows an editable list of follow-up tasks, each with a delay-day field and a nested list of
 * project entries. setNewData appends an extra "add" entry when fewer than 10 tasks come in; that
 * row shows the add icon and hides its content block. Each bound row builds its own project
 * adapter. That adapter's footer button hands the task to itemClickListener, and its delete clicks
 * drop entries and restore the footer. getNonAddTasks and getCareReferenceIds read the edited data
 * back, skipping the add entry.
 */
package com.bridavo.doctor.ui.followup.adapter;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.followup.FollowupTaskBean;
import com.bridavo.doctor.bean.followup.FollowupTaskProjectBean;
import com.bridavo.doctor.databinding.LayoutAddFollowTaskItemBinding;

import app.http.ViewClickUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import decoration.SpaceItemDecoration2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class FollowTaskAdapter extends BaseQuickAdapter<FollowupTaskBean, BaseViewHolder> {
    @Nullable
    public Function1<? super FollowupTaskBean, Unit> itemClickListener;

    public FollowTaskAdapter() {
        super(R.layout.adapter_follow_task);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FollowupTaskBean item) {
        // Every bind adds another TextWatcher and item decoration without removing earlier ones,
        // so the holder is kept out of recycling rather than being handed to a different task.
        helper.setIsRecyclable(false);
        if (item != null) {

            // 第一个显示上端隐藏，最后一个item 隐藏底部并显示间隔，否则反之
            helper.setVisible(R.id.v_line_top, !isFirstItem(helper.getLayoutPosition()));
            helper.setGone(R.id.v_line_bottom, !isLastItem(helper.getLayoutPosition()));
            helper.setGone(R.id.space_last_item, isLastItem(helper.getLayoutPosition()));

            helper.setImageResource(R.id.iv_delete_add_task,
                    item.isAddType() ? R.drawable.icon_follow_task_add : R.drawable.icon_follow_task_delete);
            helper.setGone(R.id.ll_content, !item.isAddType());

            // 显示编号
            item.setTaskName("任务" + (helper.getBindingAdapterPosition() - getHeaderLayoutCount() + 1));
            helper.setText(R.id.tv_task_name, item.getTaskName());
            EditText editText = helper.getView(R.id.et_delay_day);
            int delayDay = item.getDelayDay() == null ? 0 : item.getDelayDay();
            ViewClickUtils.setText(editText, String.valueOf(delayDay));
            // The watcher writes every edit of this field straight back into item.
            editText.addTextChangedListener(new FollowTaskAdapter$DelayDayTextWatcher(item, editText));
            com.blankj.utilcode.util.ClickUtils.expandClickArea(helper.getView(R.id.iv_delete_add_task), 20);
            helper.addOnClickListener(R.id.iv_delete_add_task);
            final FollowTaskItemAdapter projectAdapter = new FollowTaskItemAdapter();
            RecyclerView rv_task_item = helper.getView(R.id.rv_task_item);
            rv_task_item.setAdapter(projectAdapter);
            rv_task_item.addItemDecoration(new SpaceItemDecoration2(6.0F));
            // One footer binding per row, shared by the initial footer below and by the delete
            // handler, so the same view can be re-added after a removal.
            final LayoutAddFollowTaskItemBinding addTaskItemView = createAddTaskBinding(item);
            projectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                FollowupTaskProjectBean fbean = projectAdapter.getItem(position);
                if (fbean != null) {
                    //移除数据
                    projectAdapter.getData().remove(position);
                    projectAdapter.notifyItemRemoved(position);
                    //没有添加布局时重新添加
                    if (projectAdapter.getFooterLayoutCount() == 0) {
                        projectAdapter.addFooterView(addTaskItemView.getRoot());
                    }
                }
            });

            // The add footer is shown only while a task has fewer than five projects. For example,
            // 3 projects show it; at 5 it is removed. It is set up before setNewData fills the
            // list.
            if ((item.getProject() != null ? item.getProject().size() : 0) < 5) {
                projectAdapter.addFooterView(addTaskItemView.getRoot());
            } else {
                if (projectAdapter.getFooterLayoutCount() > 0) {
                    projectAdapter.removeAllFooterView();
                }
            }
            projectAdapter.setNewData(item.getProject());
        }
    }

    /**
     * Collects the projects of all real tasks, treating a null list as empty, and keeps those
     * whose type is "care". It joins their reference ids with commas, dropping duplicates and
     * keeping first-seen order. For example, ids 4, 7, 4 give "4,7"; with no care projects the
     * result is an empty string.
     */
    public final String getCareReferenceIds() {
        List<FollowupTaskBean> followupTaskBeans = getNonAddTasks();
        List<FollowupTaskProjectBean> result = new ArrayList<>();
        for (FollowupTaskBean task : followupTaskBeans) {
            List<FollowupTaskProjectBean> project = task.getProject();
            if (project == null) {
                project = new ArrayList<>();
            }
            CollectionsKt.addAll(result, project);
        }
        List<FollowupTaskProjectBean> tmpList = new ArrayList<>();
        for (FollowupTaskProjectBean item : result) {
            if (Intrinsics.areEqual(item.getType(), "care")) {
                tmpList.add(item);
            }
        }
        Collection<Object> referenceIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tmpList, 10));
        for (FollowupTaskProjectBean item : tmpList) {
            referenceIds.add(item.getReferenceId());
        }
        // 去重后以逗号拼接
        return CollectionsKt.joinToString(CollectionsKt.distinct(referenceIds), ",", "", "", -1, "...", null);
    }

    /**
     * position is a layout position that includes headers, so with one header the first task sits
     * at 1.
     */
    public final boolean isFirstItem(int position) {
        // 判断当前 item 的位置是否是第一个
        return position - getHeaderLayoutCount() == 0;
    }

    /**
     * The last data row sits just before the footers: with 4 items in total and 1 footer, position
     * 2 is last. When the add entry exists, it is that last row.
     */
    public final boolean isLastItem(int position) {
        // 判断当前 item 的位置是否是最后一个
        return position == (getItemCount() - 1 - getFooterLayoutCount());
    }

    /**
     * Builds the footer button for one task's project list; it is debounced, so rapid taps reach
     * itemClickListener once, and taps do nothing while no listener is set.
     */
    public final LayoutAddFollowTaskItemBinding createAddTaskBinding(final FollowupTaskBean item) {
        LayoutAddFollowTaskItemBinding binding = LayoutAddFollowTaskItemBinding.inflate(mLayoutInflater);

        binding.tvAddTaskItem.setOnClickListener(view -> {
            if (!com.blankj.utilcode.util.DebouncingUtils.isValid(view)) {
                return;
            }
            if (itemClickListener != null) {
                itemClickListener.invoke(item);
            }
        });
        return binding;
    }

    /**
     * Returns a new list of the real tasks in their order; getData() itself is left untouched.
     */
    public final List<FollowupTaskBean> getNonAddTasks() {
        List<FollowupTaskBean> nonAddTasks = new ArrayList<>();
        for (FollowupTaskBean followupTaskBean : getData()) {
            if (!followupTaskBean.isAddType()) {
                nonAddTasks.add(followupTaskBean);
            }
        }
        return nonAddTasks;
    }

    public final void setItemClickListener(@NonNull Function1<? super FollowupTaskBean, Unit> onClick) {
        this.itemClickListener = onClick;
    }

    /**
     * The add entry is appended to the caller's own list, which grows by one, and only when it
     * holds under 10 tasks: 9 tasks become 10 rows, while 10 or more get no add entry. A null list
     * passes through unchanged.
     */
    @Override
    public void setNewData(@Nullable List<FollowupTaskBean> newData) {
        if ((newData != null ? newData.size() : 0) < 10 && newData != null) {
            FollowupTaskBean bean = new FollowupTaskBean();
            bean.setAddType(true);
            newData.add(bean);
        }
        super.setNewData(newData);
    }
}
