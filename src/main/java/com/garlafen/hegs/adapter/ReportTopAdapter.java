/*
 * Lists ranked users, using each bean's no field as the rank: ranks 1 to 3 get a medal image, and
 * any other rank shows the ranking text view instead.
 */
package com.garlafen.hegs.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.garlafen.hegs.R;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.Top10Bean;
import com.garlafen.hegs.databinding.ReportTopItemLinerBinding;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;

public class ReportTopAdapter extends BaseByRecyclerViewAdapter<Top10Bean.UserBean, ReportTopAdapter.LinearHolder> {

    @Override
    public LinearHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinearHolder(parent, R.layout.report_top_item_liner);
    }

    public class LinearHolder extends BaseBindingHolder<Top10Bean.UserBean, ReportTopItemLinerBinding> {

        public LinearHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, Top10Bean.UserBean bean, int position) {
            binding.setBean(bean);
            // Visibilities are reset to the medal state on every bind because holders are
            // recycled. Without this, a row reused from rank 7 would keep its icon hidden when
            // showing rank 2.
            binding.tvIcon.setVisibility(View.VISIBLE);
            binding.tvRanking.setVisibility(View.GONE);
            switch (bean.no) {
                case 1:
                    binding.tvIcon.setImageResource(R.mipmap.report_icon_rank_first);
                    break;
                case 2:
                    binding.tvIcon.setImageResource(R.mipmap.report_icon_rank_second);
                    break;
                case 3:
                    binding.tvIcon.setImageResource(R.mipmap.report_icon_rank_third);
                    break;
                // Any other rank, such as 4 or 0, hides the icon and shows tvRanking; tvRanking's
                // text is not set here.
                default:
                    binding.tvIcon.setVisibility(View.GONE);
                    binding.tvRanking.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
