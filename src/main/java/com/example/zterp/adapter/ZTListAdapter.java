/*
 * Binds one post row: the author's avatar, name and department, a formatted publish time, an
 * optional title and content, a comment count, the like state, and a grid of images. The
 * TeachBaseAdapter base calls bindData with each item and its position. Like taps are passed on by
 * position to the OnViewClickListener registered through setViewClickListener, so the host must
 * register one before the list can be tapped. Image taps open BigPictureActivity directly with
 * that row's own picture list.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.activity.BigPictureActivity;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ZTListModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ZTListAdapter extends TeachBaseAdapter<ZTListModel.DataBean.ListBean> {

    private Context context;
    /**
     * Receives like taps. It stays null until setViewClickListener is called, and every like tap
     * dereferences it.
     */
    private OnViewClickListener viewClickListener;

    public ZTListAdapter(Context context, List<ZTListModel.DataBean.ListBean> mData, int mLayoutResId) {
        super(context, mData, mLayoutResId);
        this.context = context;
    }

    /**
     * Each branch below sets visibility both ways because rows are reused: a view hidden for one
     * item must be shown again for the next.
     */
    @Override
    protected void bindData(ViewHolder holder, final ZTListModel.DataBean.ListBean item, final int position) {
        CircleImageView circleImageView = (CircleImageView) holder.getView(R.id.itemZTPost_header_circle);
        CommonUtils.newInstance().setHeaderPicture(item.getImg_path(), circleImageView);
        //名字
        TextView nameText = (TextView) holder.getView(R.id.itemZTPost_name_text);
        nameText.setText(item.getName());
        //部门
        TextView departmentText = (TextView) holder.getView(R.id.itemZTPost_department_text);
        departmentText.setText(item.getDepartmentName());
        //发布时间
        TextView releaseText = (TextView) holder.getView(R.id.itemZTPost_releaseTime_text);
        // The create time is formatted by CommonUtils and then prefixed with a fixed label.
        releaseText.setText("发布于" + CommonUtils.newInstance().disposeDateToContentTwo(item.getCreateTime()));

        //标题
        TextView titleText = (TextView) holder.getView(R.id.itemZTPost_title_text);
        // A null or empty title is hidden, but the text is still assigned, so a hidden title holds
        // that empty value.
        if (TextUtils.isEmpty(item.getTitle())) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
        }
        titleText.setText(item.getTitle());
        //内容
        TextView contentText = (TextView) holder.getView(R.id.itemZTPost_content_text);
        // Unlike the title, the content text is only written when it is non-empty, so an empty
        // item leaves the previous text in the hidden view.
        if (TextUtils.isEmpty(item.getContent())) {
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(item.getContent());
        }

        //评论数量
        TextView commentText = (TextView) holder.getView(R.id.itemZTPost_comment_text);
        commentText.setText("评论（" + item.getNum() + "）");
        //点赞数量
        TextView likeText = (TextView) holder.getView(R.id.itemZTPost_good_text);
        // The like icon sits at the start side and is shown pressed or normal according to isLike;
        // the like count is the label text.
        if (item.isLike()) {
            likeText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.zt_good_press), null, null, null);
        } else {
            likeText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.zt_good_normal), null, null, null);
        }
        likeText.setText(item.getLike());
        // The tap reports the bound position rather than the item, so the listener must look the
        // item up in its own data.
        likeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点赞
                viewClickListener.likeClickListener(position);
            }
        });
        //删除
        holder.getView(R.id.itemZTPost_delete_line).setVisibility(View.GONE);
        // Both delete controls, the divider and the text, are always hidden in this list.
        TextView deleteText = (TextView) holder.getView(R.id.itemZTPost_delete_text);
        deleteText.setVisibility(View.GONE);
        //设置显示图片的RecyclerView
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.itemZTPost_recycler_view);
        List<String> mPicture = new ArrayList<>();
        // Image paths arrive as one semicolon-separated string. For example, "a.jpg;b.jpg" gives
        // two entries, while a null or empty value leaves the empty list. Arrays.asList returns a
        // fixed-size list.
        if (!TextUtils.isEmpty(item.getImg())) {
            mPicture = Arrays.asList(item.getImg().split(";"));
        }
        //一行展示图片数量
        int spanCount = 3;
        if (mPicture.size() == 1) {
            spanCount = 2;
        }
        //如果无图片隐藏recyclerView
        if (mPicture.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // A new grid manager and picture adapter are built on every bind, so the inner grid always
        // matches this item's image count.
        GridLayoutManager manager = new GridLayoutManager(context, spanCount);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Nested scrolling is turned off so the inner grid does not scroll on its own inside the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);
        //设置相册
        RecyclerPictureAdapter pictureAdapter = new RecyclerPictureAdapter(mPicture, context, mPicture.size());
        recyclerView.setAdapter(pictureAdapter);
        //图片点击监听
        final List<String> finalMPicture = mPicture;
        pictureAdapter.setImageClick(new RecyclerPictureAdapter.OnImageClickListener() {
            @Override
            public void imageClickListener(int clickPosition) {
                // Opens the viewer at the tapped index with the full list of this post's images.
                BigPictureActivity.actionStart(context, clickPosition, finalMPicture);
            }
        });
    }

    public void setViewClickListener(OnViewClickListener listener) {
        this.viewClickListener = listener;
    }

    /**
     * Implemented by the host to handle like taps by row position.
     */
    public interface OnViewClickListener {
        void likeClickListener(int position);    //点赞
    }

}
