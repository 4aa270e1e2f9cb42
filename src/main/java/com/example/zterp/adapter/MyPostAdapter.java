/*
 * Binds one post per list row: author avatar, name, optional title and body, publish time, comment
 * and like counts, a delete control that is always shown, and a nested grid of the post's
 * pictures. A delete tap is passed out through OnViewClickListener with the row's position. A
 * picture tap opens BigPictureActivity at the tapped index, over the same picture list the grid
 * was built from. setViewClickListener must be called before a delete can be tapped, because the
 * click handler calls the field without a null check.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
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

public class MyPostAdapter extends TeachBaseAdapter<ZTListModel.DataBean.ListBean> {
    private Context context;
    /**
     * Package-private and null until setViewClickListener is called; every row's delete handler
     * reads it at tap time, not at bind time.
     */
    OnViewClickListener viewClickListener;

    public MyPostAdapter(Context context, List<ZTListModel.DataBean.ListBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    /**
     * Callback for the delete control; position is the index that bindData received for that row.
     */
    public interface OnViewClickListener {
        void deleteClickListener(int position);
    }

    @Override
    protected void bindData(ViewHolder holder, ZTListModel.DataBean.ListBean listBean, final int position) {
        CircleImageView circleImageView = holder.getView(R.id.itemZTPost_header_circle);
        CommonUtils.newInstance().setHeaderPicture(listBean.getImg_path(), circleImageView);
        TextView tvMyName = holder.getView(R.id.itemZTPost_name_text);
        tvMyName.setText(listBean.getName());
        TextView tvTitle = holder.getView(R.id.itemZTPost_title_text);
        // Visibility is set in both branches because row views are reused: without the VISIBLE
        // branch, a row that once held an untitled post would stay hidden for a titled one.
        if (TextUtils.isEmpty(listBean.getTitle())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(listBean.getTitle());
        TextView tvSendTime = holder.getView(R.id.itemZTPost_releaseTime_text);
        tvSendTime.setText("发布于" + CommonUtils.newInstance().disposeDateToContentTwo(listBean.getCreateTime()));
        TextView tvContent = holder.getView(R.id.itemZTPost_content_text);
        if (TextUtils.isEmpty(listBean.getContent())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            // Text is written only when shown; a reused row may keep an older body here, but it is
            // hidden.
            tvContent.setText(listBean.getContent());
        }
        TextView tvCommentNum = holder.getView(R.id.itemZTPost_comment_text);
        tvCommentNum.setText("评论（" + listBean.getNum() + "）");
        TextView tvGoodNum = holder.getView(R.id.itemZTPost_good_text);
        // The like icon is set to the normal drawable on every bind, so each reused row starts
        // from the same icon.
        Drawable drawable = context.getResources().getDrawable(R.drawable.zt_good_normal);
        tvGoodNum.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        tvGoodNum.setText("点赞（" + listBean.getLike() + "）");
        // The delete divider and delete text are forced visible on every row.
        holder.getView(R.id.itemZTPost_delete_line).setVisibility(View.VISIBLE);
        TextView tvDelete = holder.getView(R.id.itemZTPost_delete_text);
        tvDelete.setVisibility(View.VISIBLE);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was last bound, so it goes out of
                // date if rows shift without a rebind.
                viewClickListener.deleteClickListener(position);
            }
        });
        RecyclerView rvImgView = holder.getView(R.id.itemZTPost_recycler_view);
        final List<String> mPicture;
        // Img holds picture paths separated by ';'. For example "a.jpg;b.jpg" gives two entries,
        // and "a.jpg;" gives one because split drops trailing empty parts. An empty or null Img
        // gives an empty list. Arrays.asList returns a fixed-size list backed by the split array.
        if (TextUtils.isEmpty(listBean.getImg())) {
            mPicture = new ArrayList<>();
        } else {
            mPicture = Arrays.asList(listBean.getImg().split(";"));
        }
        // A single picture uses 2 columns, so it takes half the row instead of a third; any other
        // count uses 3, e.g. 5 pictures fill rows of 3 and 2.
        int spanCount = 3;
        if (mPicture.size() == 1) {
            spanCount = 2;
        }
        // With no pictures the grid is hidden, but the steps below still attach an empty adapter
        // to it.
        if (mPicture.size() == 0) {
            rvImgView.setVisibility(View.GONE);
        } else {
            rvImgView.setVisibility(View.VISIBLE);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvImgView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the inner grid does not take scroll gestures from the
        // outer list.
        rvImgView.setNestedScrollingEnabled(false);
        // A new layout manager and adapter are made on every bind, so a reused row never shows the
        // previous post's pictures.
        RecyclerPictureAdapter adapter = new RecyclerPictureAdapter(mPicture, context, mPicture.size());
        rvImgView.setAdapter(adapter);
        adapter.setImageClick(new RecyclerPictureAdapter.OnImageClickListener() {
            @Override
            public void imageClickListener(int idx) {
                // mPicture is final so this listener can capture it; idx indexes into this post's
                // pictures only.
                BigPictureActivity.actionStart(context, idx, mPicture);
            }
        });
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
}
