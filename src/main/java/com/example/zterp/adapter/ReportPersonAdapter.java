/*
 * Renders one report setting per row as a title plus either a plain value block or a grid of
 * pictures, chosen by the setting's type. For pictures, the option value is split on semicolons
 * into paths that feed a nested RecyclerPictureAdapter, and tapping a picture opens
 * BigPictureActivity with the whole list and the tapped index. A phone icon forwards taps to the
 * listener given through setViewClickListener. The isImage flag set at construction decides
 * whether this adapter controls that icon's visibility at all.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.activity.BigPictureActivity;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ReportPersonModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 述职个人详情适配器
 */

public class ReportPersonAdapter extends TeachBaseAdapter<ReportPersonModel.DataBean.SettingsBean> {
    private Context context;
    /**
     * When false, bindData never changes the phone icon's visibility, so it keeps whatever the
     * layout sets.
     */
    private boolean isImage; //是否显示
    private OnViewClickListener viewClickListener;

    public ReportPersonAdapter(Context context, List<ReportPersonModel.DataBean.SettingsBean> datas, int layoutItemId, boolean isImage) {
        super(context, datas, layoutItemId);
        this.isImage = isImage;
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, ReportPersonModel.DataBean.SettingsBean data, final int position) {
        TextView titleText = (TextView) holder.getView(R.id.itemReportDetail_title_text);
        String title = data.getTitle();
        titleText.setText(title);

        LinearLayout otherLinear = (LinearLayout) holder.getView(R.id.itemReportDetail_other_linear);
        TextView valueText = (TextView) holder.getView(R.id.itemReportDetail_value_text);
        valueText.setText(data.getOptionValue());

        ImageView phoneImage = (ImageView) holder.getView(R.id.itemReportDetail_phone_image);
        // With isImage on, the icon appears only in the row whose title is exactly the
        // phone-number title and is hidden in all others.
        if (isImage) {
            if ("手机号".equals(title)) {
                phoneImage.setVisibility(View.VISIBLE);
            } else {
                phoneImage.setVisibility(View.GONE);
            }
        }
        // Reports the row position, not a picture index, to the outer listener.
        phoneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.imageClickListener(position);
            }
        });

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.itemReportDetail_recycler_view);
        final List<String> imageList = new ArrayList<>();
        if (!TextUtils.isEmpty(data.getOptionValue())) {
            // For example "a.jpg;b.jpg" gives two entries and "a.jpg;" gives one, since split
            // drops trailing empty strings; a null or empty value leaves the list empty.
            imageList.addAll(Arrays.asList(data.getOptionValue().split(";")));
        }
        int spanCount;
        // One picture gets two columns so it is drawn wider; two or more pictures get three.
        if (imageList.size() == 1) {
            spanCount = 2;
        } else {
            spanCount = 3;
        }
        if (imageList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Keeps the inner grid from taking scroll gestures, so the outer list scrolls instead.
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerPictureAdapter pictureAdapter = new RecyclerPictureAdapter(imageList, context, imageList.size());
        recyclerView.setAdapter(pictureAdapter);
        pictureAdapter.setImageClick(new RecyclerPictureAdapter.OnImageClickListener() {
            @Override
            public void imageClickListener(int position) {
                // Here position is the index of the tapped picture in imageList, not the row
                // position.
                BigPictureActivity.actionStart(context, position, imageList);
            }
        });
        // Runs last, so it sets the final visibility: type "5" shows the grid even when the list
        // is empty, and any other type shows the value block and hides the grid.
        if ("5".equals(data.getType())) {
            recyclerView.setVisibility(View.VISIBLE);
            otherLinear.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            otherLinear.setVisibility(View.VISIBLE);
        }
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public interface OnViewClickListener {
        void imageClickListener(int position);
    }
}
