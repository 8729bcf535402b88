/*
 * Shows the daily task list, one row per DailyTaskVo. Each row has an icon, a title, a description
 * with progress, and one operation button. The holder fills each row from the task's derived
 * properties and passes button taps to the adapter's callbackHolder. The listener registered in
 * init then sends each tap to the claim callback or the do-task callback.
 */
package com.garvarel.task.adapter

import android.view.ViewGroup
import com.garvarel.basic.base.BaseAppViewHolder
import com.garvarel.task.R
import com.garvarel.task.bean.DailyTaskVo
import com.garvarel.task.databinding.ItemDailyTaskBinding
import com.misano.lib.ktx.widget.setImageRes
import com.misano.lib.ktx.widget.setOnViewClickListener
import com.misano.library.adapter.BaseRecyclerAdapter
import com.misano.library.adapter.viewholder.base.BaseRecyclerViewHolder

/**
 * ° 每日任务列表适配器
 *
 * @param onClickDoTask 去完成
 * @param onClickReceive 去领取
 */
class DailyTaskAdapter(
    onClickDoTask: (DailyTaskVo) -> Unit, onClickReceive: (DailyTaskVo) -> Unit
) : BaseRecyclerAdapter<DailyTaskVo>() {

    init {
        // Registered once for the whole adapter. It receives every tap that a holder forwards with
        // notifyItemViewClick, together with the item at the forwarded position.
        callbackHolder.addOnItemViewClickListener { view, vo, _ ->
            when (view.id) {
                R.id.tvTaskOperation -> {
                    // One button serves both actions. A claimable task calls onClickReceive and any
                    // other task calls onClickDoTask. A completed task's button is disabled at
                    // bind time.
                    if (vo.isAvailable) onClickReceive(vo) else onClickDoTask(vo)
                }
            }
        }
    }

    override fun onCreateVHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<DailyTaskVo> {
        return TaskViewHolder(parent)
    }

    inner class TaskViewHolder(
        parent: ViewGroup,
    ) : BaseAppViewHolder<DailyTaskVo, ItemDailyTaskBinding>(parent, R.layout.item_daily_task) {

        /**
         * The click listener is set again on every bind, so each tap reports the position this row
         * was last bound to.
         */
        override fun onBindData(item: DailyTaskVo, position: Int) {
            binding.ivTaskIcon.setImageRes(item.taskIconResId)
            binding.tvTaskTitle.text = item.taskName
            // Progress is appended straight onto the description, for example "Watch a video" plus
            // "(1/3)".
            binding.tvTaskDesc.text = item.taskDesc + item.taskProgress
            // Enabled and selected together give three button looks: disabled when done, selected
            // when claimable, and plain enabled while still to do.
            binding.tvTaskOperation.isEnabled = !item.isComplete
            binding.tvTaskOperation.isSelected = item.isAvailable
            binding.tvTaskOperation.text = item.taskStatusName
            binding.tvTaskOperation.setOnViewClickListener { adapter.callbackHolder.notifyItemViewClick(it, position) }
        }
    }
}
