/*
 * Binds one post per row of a list of search results. It fills the avatar, name, update time,
 * department, status icon, labelled body text, copy button, comment count, picture grid and post
 * button. Every tap is handled here by starting an activity: the avatar opens
 * PeopleDetailActivity, pictures open BigPictureActivity, report opens AdviserApplyActivity and
 * the post button opens PostDetailActivity. The position-based listener pattern is not used for
 * these taps.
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
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.activity.AdviserApplyActivity;
import com.example.zterp.activity.BigPictureActivity;
import com.example.zterp.activity.PeopleDetailActivity;
import com.example.zterp.activity.PostDetailActivity;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.model.DetailListModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DetailSearchListAdapter extends TeachBaseAdapter<DetailListModel.DataBean.ListBean>{

    /**
     * Used to start the activities, draw the label bitmaps and build the picture grid.
     */
    private Context context;

    OnViewClickListener viewClickListener;

    public DetailSearchListAdapter(Context context, List<DetailListModel.DataBean.ListBean> listdata, int layoutId) {
        super(context, listdata, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, final DetailListModel.DataBean.ListBean data, final int position) {
        CircleImageView headerCircle = holder.getView(R.id.itemDetailList_header_circle);
        // The listener is set again on every bind, so a reused row view always opens its current
        // item's author.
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
        // The update date goes through CommonUtils before being shown after the prefix.
        releaseTimeText.setText("发布于" + CommonUtils.newInstance().disposeDateToContentTwo(data.getUpdate_date()));
        TextView areaText = holder.getView(R.id.itemDetailList_area_text);
        areaText.setText("来自" + data.getDepartmentName());

        ImageView stateImage = holder.getView(R.id.itemDetailList_state_image);
        // Only the three listed states set an icon. Empty or other states leave stateImage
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
            // Placeholder characters for label images, two per label (at least four): label i is
            // at index 2 * i, and the odd indices stay as spacing. Example: "A·B" yields a blue
            // badge at 0 and an orange badge at 2.
            String[] strings = data.getLabel().split("·");
            // With one label the padding is four spaces, so the content starts at index 4. With
            // three labels it is six spaces, and the badges sit at 0, 2 and 4.
            String start = new String(new char[Math.max(4, strings.length * 2)]).replace('\0', ' ');//先占两个位置
            String content = start + data.getContent();
            SpannableString spanStr = new SpannableString(content); // 设置图片的占位字符
            // Parts after the first all use detail_orange, each on its own range 2 * i..2 * i + 1.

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
            // Without labels the plain content is shown, with no padding.
            contentText.setText(data.getContent());
        }
        // Only the content decides visibility, so labels with empty content are hidden as well.
        if (TextUtils.isEmpty(data.getContent())){
            contentText.setVisibility(View.GONE);
        }else {
            contentText.setVisibility(View.VISIBLE);
        }

        //复制按钮
        TextView copyText = holder.getView(R.id.itemDetailList_copy_text);
        // Only a flag of "1" blocks copying. Null or any other value gives the copy action.
        if ("1".equals(data.getFlag())) {
            copyText.setText("不可复制");
        } else {
            copyText.setText("一键复制");
        }
        // The click reads the flag from data again, so the toast or the copy agrees with the text
        // shown.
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
        // Split on ';'. "x;y" gives two URLs, a trailing ';' adds nothing, and null or empty
        // leaves an empty list.
        if (!TextUtils.isEmpty(data.getImg())) {
            mPicture = Arrays.asList(data.getImg().split(";"));
        }
        // Three columns by default and two for a single picture. No pictures hides the grid.
        int spanCount = 3;
        if (mPicture.size() == 1) {
            spanCount = 2;
        }
        if (mPicture.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        // Built again for each bind, because the picture list belongs to this row.
        GridLayoutManager gridManager = new GridLayoutManager(context, spanCount);
        gridManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridManager);
        mRecyclerView.setNestedScrollingEnabled(false);

        // 设置RecyclerView的适配器
        final RecyclerPictureAdapter adapter = new RecyclerPictureAdapter(mPicture, context, mPicture.size());
        mRecyclerView.setAdapter(adapter);
        // A final copy for the anonymous listener. BigPictureActivity gets the tapped position and
        // the row's full URL list.
        final List<String> finalMPicture = mPicture;
        adapter.setImageClick(new RecyclerPictureAdapter.OnImageClickListener() {
            @Override
            public void imageClickListener(int pos) {
                BigPictureActivity.actionStart(context, pos, finalMPicture);
            }
        });
        TextView reportText = holder.getView(R.id.itemDetailList_report_text);
        reportText.setOnClickListener(new View.OnClickListener() {//投诉
            @Override
            public void onClick(View view) {
                // The post id becomes a String through concatenation, so a numeric id 42 becomes
                // "42". It is passed with a null second argument.
                String id = "" + data.getPostId();
                AdviserApplyActivity.actionStart(context, id, null);
            }
        });
        TextView postText = holder.getView(R.id.itemDetailList_post_text);
        postText.setOnClickListener(new View.OnClickListener() {//岗位按钮
            @Override
            public void onClick(View view) {
                // Opens this post's detail with the fixed string "正常" and an empty last argument.
                PostDetailActivity.actionStart(context, "正常", data.getPostId(), "");
            }
        });
        // The button is hidden when the customer post is empty. Otherwise it shows that text.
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

    public interface OnViewClickListener {
        void postClickListener(int pos);

        void pictureClickListener(int pos, List<String> urls);
    }

    /**
     * An ImageSpan that centres its image on the text line rather than aligning it to the
     * baseline.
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
            // The midpoint of y + ascent and y + descent, minus half the drawable's bottom.
            // Example: y 50, ascent -20 and descent 6 give 43, and a bottom of 20 gives transY 33.
            int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2; //计算y方向的位移

            // Saving and restoring keeps the translation from reaching later drawing on the
            // canvas.
            canvas.save();
            canvas.translate(x, transY);//绘制图片位移一段距离
            b.draw(canvas);
            canvas.restore();
        }
    }

}
