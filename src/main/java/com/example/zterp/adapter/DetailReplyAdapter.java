/*
 * Shows each child reply as one styled line built with Html.fromHtml, with the names coloured,
 * then the content. A tap on a row goes to the OnReplyItemListener passed to setReplyItemListener,
 * which has to be set before rows are tapped.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.DetailDetailModel;

import java.util.List;

public class DetailReplyAdapter extends TeachBaseAdapter<DetailDetailModel.DataBean.FloorListBean.ChildrenDataBean> {

    private Context context;

    private OnReplyItemListener replyItemListener;

    public DetailReplyAdapter(Context context, List<DetailDetailModel.DataBean.FloorListBean.ChildrenDataBean> listdata, int layoutId) {
        super(context, listdata, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, DetailDetailModel.DataBean.FloorListBean.ChildrenDataBean data, final int position) {
        TextView nameText = holder.getView(R.id.itemDetailReply_name_text);
        // A flag of "0" gives "name：content". Any other flag, null included, adds " 回复 " and the
        // replied-to name, for example "A 回复 B：text".
        if ("0".equals(data.getFlag())) {
            String name = data.getName() + "：";
            nameText.setText(Html.fromHtml("<font color = #378EEF> " + name + "</font>" + data.getContent()));
        } else {
            String name = data.getName();

            String replyName = data.getReplyName() + "：";
            nameText.setText(Html.fromHtml("<font color = #378EEF> " + name + "</font>" + " 回复 " + "<font color = #378EEF> " + replyName + "</font>" + data.getContent()));
        }
        // Final so the click handler can pass this row layout back to the host.
        final LinearLayout linear = holder.getView(R.id.itemDetailReply_item_linear);
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when the row was bound, together with the row
                // layout.
                replyItemListener.replyItemListener(position, linear);
            }
        });
    }

    public void setReplyItemListener(OnReplyItemListener replyItemListener) {
        this.replyItemListener = replyItemListener;
    }

    /**
     * pos is the row position, and linear is the tapped row's layout.
     */
    public interface OnReplyItemListener {
        void replyItemListener(int pos, LinearLayout linear);
    }

}
