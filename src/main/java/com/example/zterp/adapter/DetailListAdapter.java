/*
 * Binds one post per row of a list: author avatar, name, update time and department, a status
 * icon, body text led by label badges, a copy button, a comment count, a picture grid and report
 * and post buttons. bindData reads only the given ListBean and sets text, visibility and listeners
 * on each view it touches. A tap on the avatar opens the author's PeopleDetailActivity directly.
 * Report, post and picture taps go to the OnViewClickListener passed to setViewClickListener,
 * which therefore has to be set before rows can be tapped.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.activity.PeopleDetailActivity;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.model.DetailListModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DetailListAdapter extends TeachBaseAdapter<DetailListModel.DataBean.ListBean>{

    /**
     * Used to start the author activity, to draw the label bitmaps and to build the nested grid
     * manager and picture adapter.
     */
    private Context context;

    /**
     * Gets report, post and picture taps. It is null until setViewClickListener runs, and the
     * handlers in bindData call it directly.
     */
    OnViewClickListener viewClickListener;

    public DetailListAdapter(Context context, List<DetailListModel.DataBean.ListBean> listdata, int layoutId) {
        super(context, listdata, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, final DetailListModel.DataBean.ListBean data, final int position) {
        LinearLayout linear = holder.getView(R.id.itemDetailList_item_linear);
        CircleImageView headerCircle = holder.getView(R.id.itemDetailList_header_circle);
        // Each bind installs a new listener tied to this row's data, so a reused row view opens
        // the author of its current item.
        headerCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PeopleDetailActivity.actionStart(context,data.getCreateUserId());
            }
        });
        CommonUtils.newInstance().setHeaderPicture(data.getImg_path(), headerCircle);
        TextView nameText = holder.getView(R.id.itemDetailList_name_text);
        nameText.setText(data.getName());
        TextView releaseTimeText = holder.getView(R.id.itemDetailList_releaseTime_text);
        // CommonUtils formats the update date, and the result is shown after a fixed prefix.
        releaseTimeText.setText("发布于" + CommonUtils.newInstance().disposeDateToContentTwo(data.getUpdate_date()));
        TextView areaText = holder.getView(R.id.itemDetailList_area_text);
        areaText.setText("来自" + data.getDepartmentName());

        ImageView stateImage = holder.getView(R.id.itemDetailList_state_image);
        // Only these three states change the icon. An empty or unmatched state leaves stateImage
        // cleared.
        stateImage.setImageDrawable(null);
        if (!TextUtils.isEmpty(data.getPost_state())){
            switch (data.getPost_state()){
                case "今日在招":
                    CommonUtils.newInstance().setHeaderPicture(R.drawable.detail_start, stateImage);
                    break;
                case "在招中":
                    CommonUtils.newInstance().setHeaderPicture(R.drawable.detail_start_middle, stateImage);
                    break;
                case "停招中":
                    CommonUtils.newInstance().setHeaderPicture(R.drawable.detail_stop, stateImage);
                    break;
                default:break;
            }
        }

        TextView contentText = holder.getView(R.id.itemDetailList_content_text);
        if (!TextUtils.isEmpty(data.getLabel())) {
            // Two placeholder characters per label (at least four) for the label images. Label i
            // is drawn at index 2 * i, with the odd indices left as gaps. Example: label "A·B"
            // puts a blue badge at 0 and an orange one at 2, before the content.
            // Labels are separated by "·". The first part is drawn on detail_blue and every other
            // part on detail_orange at range 2 * i..2 * i + 1.
            String[] strings = data.getLabel().split("·");
            String start = new String(new char[Math.max(4, strings.length * 2)]).replace('\0', ' ');//先占两个位置
            // The badges replace the blank padding, so the content starts right after it. With one
            // label the padding is four spaces: the blue badge covers index 0 and indices 1 to 3
            // stay blank. With three labels it is six spaces, with badges at 0, 2 and 4.
            String content = start + data.getContent();
            SpannableString spanStr = new SpannableString(content); // 设置图片的占位字符

            for (int i = 0; i < strings.length; i++) {
                if (i == 0) {
                    Bitmap bitmap1=CommonUtils.newInstance().drawTextToBitmap(context,R.drawable.detail_blue,strings[i]);
                    ImageSpan imgSpan1 = new ImageSpan(context,bitmap1);
                    spanStr.setSpan(imgSpan1, 0, 1, ImageSpan.ALIGN_BASELINE); // 部分显示图片
                }else {
                    Bitmap bitmap2=CommonUtils.newInstance().drawTextToBitmap(context,R.drawable.detail_orange,strings[i]);
                    ImageSpan imgSpan2 = new ImageSpan(context,bitmap2);
                    spanStr.setSpan(imgSpan2, 2 * i, 2 * i + 1, ImageSpan.ALIGN_BASELINE); // 部分显示图片
                }
            }
            contentText.setText(spanStr);
        }else {
            // With no labels the content is shown as it is, without padding.
            contentText.setText(data.getContent());
        }
        // Visibility depends only on the content, so a post that has labels but empty content
        // hides its badges too.
        if (TextUtils.isEmpty(data.getContent())){
            contentText.setVisibility(View.GONE);
        }else {
            contentText.setVisibility(View.VISIBLE);
        }
        //复制按钮
        TextView copyText = holder.getView(R.id.itemDetailList_copy_text);
        // A flag of "1" marks the post as not copyable. Any other value, null included, allows
        // copying.
        if ("1".equals(data.getFlag())) {
            copyText.setText("不可复制");
        } else {
            copyText.setText("一键复制");
        }
        // The click checks the flag again from data, so the toast or the copy matches the button
        // text set above.
        copyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(data.getFlag())) {
                    ToastUtil.showShort("此简章不可复制");
                } else {
                    CommonUtils.newInstance().copyContent(data.getContent());
                }
            }
        });

        TextView remarkText = holder.getView(R.id.itemDetailList_remark_text);
        remarkText.setText("评论（" + data.getCommentCount() + "）");
        RecyclerView mRecyclerView = holder.getView(R.id.itemDetailList_recycler_view);
        List<String> mPicture = new ArrayList<>();
        // Picture URLs arrive as one string separated by ';'. "a.jpg;b.jpg" gives two entries, and
        // "a.jpg;" gives one, because String.split drops trailing empty strings. A null or empty
        // string leaves the list empty.
        if (!TextUtils.isEmpty(data.getImg())) {
            mPicture = Arrays.asList(data.getImg().split(";"));
        }
        // The grid has three columns, or two when there is a single picture, which gives that
        // picture a wider cell. With no pictures the grid is hidden.
        int spanCount = 3;
        if (mPicture.size() == 1) {
            spanCount = 2;
        }
        if (mPicture.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        // A new layout manager and picture adapter are built on every bind, because each row has
        // its own picture list.
        GridLayoutManager gridManager = new GridLayoutManager(context, spanCount);
        gridManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridManager);
        // With nested scrolling off, the grid does not take part in the outer list's nested
        // scrolling.
        mRecyclerView.setNestedScrollingEnabled(false);

        // 设置RecyclerView的适配器
        final RecyclerPictureAdapter adapter = new RecyclerPictureAdapter(mPicture, context, mPicture.size());
        mRecyclerView.setAdapter(adapter);
        // Copied into a final local so the anonymous listener can capture it. A tap forwards the
        // position RecyclerPictureAdapter reports together with the row's whole list, so a tap on
        // the second of two pictures passes 1 and both URLs.
        final List<String> finalMPicture = mPicture;
        adapter.setImageClick(new RecyclerPictureAdapter.OnImageClickListener() {
            @Override
            public void imageClickListener(int pos) {
                viewClickListener.pictureClickListener(pos, finalMPicture);
            }
        });
        TextView reportText = holder.getView(R.id.itemDetailList_report_text);
        reportText.setOnClickListener(new View.OnClickListener() {//投诉
            @Override
            public void onClick(View view) {
                // Sends the position captured when this row was bound.
                viewClickListener.reportClickListener(position);
            }
        });
        TextView postText = holder.getView(R.id.itemDetailList_post_text);
        postText.setOnClickListener(new View.OnClickListener() {//岗位按钮
            @Override
            public void onClick(View view) {
                viewClickListener.postClickListener(position);
            }
        });

        // The post button appears only when the customer post is non-empty, and it shows that
        // text.
        if (TextUtils.isEmpty(data.getCustomerPost())){
            postText.setVisibility(View.GONE);
        }else {
            postText.setVisibility(View.VISIBLE);
        }
        postText.setText(data.getCustomerPost());
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * Callbacks for row taps that the host handles. pos is the row position from bindData, and
     * urls is that row's full picture list.
     */
    public interface OnViewClickListener {
        void postClickListener(int pos);

        void reportClickListener(int pos);

        void pictureClickListener(int pos, List<String> urls);
    }

    /**
     * An ImageSpan that draws its image centred vertically on the text line instead of resting it
     * on the baseline.
     */
    public class CenterAlignImageSpan extends ImageSpan {

        public CenterAlignImageSpan(Drawable b) {
            super(b);
        }

        public CenterAlignImageSpan(Bitmap b) {
            super(b);
        }


        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text,
                         int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // The line's centre is the midpoint of y + ascent and y + descent, and subtracting
            // half the drawable's bottom centres the image on it. Example: y 100, ascent -40 and
            // descent 10 give 85, and a drawable bottom of 30 gives transY 70, so the image spans
            // 70 to 100.
            int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2; //计算y方向的位移

            // save and restore keep the translation from affecting later drawing on the same
            // canvas.
            canvas.save();
            canvas.translate(x, transY);//绘制图片位移一段距离
            b.draw(canvas);
            canvas.restore();
        }
    }

}
