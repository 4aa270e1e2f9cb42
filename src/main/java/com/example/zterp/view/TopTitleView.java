/*
 * Builds a header bar by inflating R.layout.layout_top_title into itself and caching each child
 * view in a field. Callers then configure it through setter pairs, one setting content and one
 * attaching a click listener. Most content setters also make their slot visible, and setting the
 * left background text hides the back icon. Sizes passed in dp are converted to pixels with
 * DensityUtil and the stored context. All child fields, and context, are assigned only in the
 * two-argument constructor.
 */
package com.example.zterp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.DensityUtil;

/**
 * <p>描述：自定义的顶部导航栏
 * 1  两边文字
 * 2  左边返回<br>
 * 3  右边文字1<br>
 * 4  右边文字图片1<br>
 * 5  右边图片1,2,3<br>
 * 6  右边带背景色的文字1,2<br>
 * 7  左边带背景色的文字<br>
 */

public class TopTitleView extends RelativeLayout {

    // 整体的背景颜色
    private RelativeLayout mBackgroundRelative;
    //标题
    private TextView mTopTitle;
    //左侧返回图标
    private ImageView mTopBack;
    //右侧图标
    private ImageView mTopRightOne, mTopRightTwo, mTopRightThree;
    //右侧文字
    private TextView mRightTextOne;
    //右侧图文
    private TextView mRightTextImgOne;
    // 左侧背景色的文字
    private LinearLayout mLeftLinearBackgroundOne;

    /**
     * Label inside mLeftLinearBackgroundOne; its setter writes text here but shows the container,
     * which also takes the click listener.
     */
    private TextView mLeftTextBackgroundOne;

    // 带背景色的右侧文字1
    private LinearLayout mRightLinearBackgroundOne;

    /**
     * Label inside mRightLinearBackgroundOne; its width can be changed with
     * setRightLinearOneWidth.
     */
    private TextView mRightTextBackgroundOne;

    // 带背景色的右侧文字2
    private LinearLayout mRightLinearBackgroundTwo;

    /**
     * Label inside mRightLinearBackgroundTwo, paired with that container in the same way as slot
     * one.
     */
    private TextView mRightTextBackgroundTwo;

    // 分割线
    private View lineView;

    /**
     * Needed for the dp-to-pixel conversions in the setters.
     */
    private Context context;

    /**
     * Only calls the superclass: nothing is inflated and no field, including context, is assigned.
     */
    public TopTitleView(Context context) {
        super(context);
    }

    public TopTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Passing this as the root attaches the inflated children directly to this view, so
        // findViewById can locate them by id next.
        LayoutInflater.from(context).inflate(R.layout.layout_top_title, this);
        // Each cast requires the layout to declare that id with a matching view type.
        mBackgroundRelative = (RelativeLayout) findViewById(R.id.top_background_relative);

        mTopTitle = (TextView) findViewById(R.id.top_text_title);
        mTopBack = (ImageView) findViewById(R.id.top_image_back);
        mLeftLinearBackgroundOne = (LinearLayout) findViewById(R.id.top_linearBackground_left_one);
        mLeftTextBackgroundOne = (TextView) findViewById(R.id.top_textBackground_left_one);

        mTopRightOne = (ImageView) findViewById(R.id.top_image_right);
        mTopRightTwo = (ImageView) findViewById(R.id.top_image_right_one);
        mTopRightThree = (ImageView) findViewById(R.id.top_image_right_two);

        mRightTextOne = (TextView) findViewById(R.id.top_text_right_one);
        mRightTextImgOne = (TextView) findViewById(R.id.top_text_rightImg_one);

        mRightLinearBackgroundOne = (LinearLayout) findViewById(R.id.top_linearBackground_right_one);
        mRightTextBackgroundOne = (TextView) findViewById(R.id.top_textBackground_right_one);

        mRightLinearBackgroundTwo = (LinearLayout) findViewById(R.id.top_linearBackground_right_two);
        mRightTextBackgroundTwo = (TextView) findViewById(R.id.top_textBackground_right_two);

        lineView = findViewById(R.id.top_view_line);
    }

//    ------------------------控件点击事件---------------------------

    /**
     * 修改头部的背景颜色
     *
     * @param colorResId 颜色id
     */
    public void setTopBackground(int colorResId) {
        // getColor looks up a color resource, so colorResId must be an R.color id, not a color
        // int; an unknown id makes the lookup throw.
        mBackgroundRelative.setBackgroundColor(getResources().getColor(colorResId));
    }

    /**
     * 设置头部标题内容
     *
     * @param title
     */
    public void setTitleValue(String title) {
        mTopTitle.setText(title);
    }

    /**
     * 设置头部标题内容颜色
     *
     * @param colorResId
     */
    public void setTitleColor(int colorResId) {
        // Uses the same resource lookup as setTopBackground.
        mTopTitle.setTextColor(getResources().getColor(colorResId));
    }

    /**
     * 设置顶部标题左右的图标
     *
     * @param start  左边的drawable
     * @param top    顶部的drawable
     * @param end    右边的drawable
     * @param bottom 底部的drawable
     */
    public void setTitleDrawable(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        // The relative variant places start and end by layout direction; each drawable is drawn at
        // its intrinsic size, and null leaves that side empty.
        mTopTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    /**
     * 设置标题监听事件
     *
     * @param click
     */
    public void setTitleListener(OnClickListener click) {
        mTopTitle.setOnClickListener(click);
    }

    /**
     * 设置返回图标
     *
     * @param imageId 图片id
     */
    public void setBackValue(int imageId) {
        // Changes only the image; visibility is controlled by setBackVisibility and
        // setLeftLinearOneValue.
        mTopBack.setImageResource(imageId);
    }

    /**
     * 三个值：VISIBLE、INVISIBLE、GONE
     *
     * @param visible
     */
    public void setBackVisibility(int visible) {
        // INVISIBLE keeps the icon's space in the layout, while GONE gives it up.
        mTopBack.setVisibility(visible);
    }


    /**
     * 设置返回监听事件
     *
     * @param click
     */
    public void setBackListener(OnClickListener click) {
        mTopBack.setOnClickListener(click);
    }

    /**
     * 设置右侧侧图标内容
     *
     * @param imageId 图片id
     */
    public void setRightImageOneValue(int imageId) {
        // Shown first so that giving the slot an image is enough to display it; the other
        // right-side icon and text setters follow the same pattern.
        mTopRightOne.setVisibility(View.VISIBLE);
        mTopRightOne.setImageResource(imageId);
    }

    /**
     * 设置右侧图标监听事件
     *
     * @param click
     */
    public void setRightImageOneListener(OnClickListener click) {
        mTopRightOne.setOnClickListener(click);
    }

    /**
     * 设置右侧侧图标内容
     *
     * @param imageId 图片id
     */
    public void setRightImageTwoValue(int imageId) {
        mTopRightTwo.setVisibility(View.VISIBLE);
        mTopRightTwo.setImageResource(imageId);
    }

    /**
     * 设置右侧图标监听事件
     *
     * @param click
     */
    public void setRightImageTwoListener(OnClickListener click) {
        mTopRightTwo.setOnClickListener(click);
    }

    /**
     * 设置右侧侧图标内容
     *
     * @param imageId 图片id
     */
    public void setRightImageThreeValue(int imageId) {
        mTopRightThree.setVisibility(View.VISIBLE);
        mTopRightThree.setImageResource(imageId);
    }

    /**
     * 设置右侧图标监听事件
     *
     * @param click
     */
    public void setRightImageThreeListener(OnClickListener click) {
        mTopRightThree.setOnClickListener(click);
    }

    /**
     * 设置右侧文字内容
     *
     * @param text 文字内容
     */
    public void setRightTextOneValue(String text) {
        mRightTextOne.setVisibility(View.VISIBLE);
        mRightTextOne.setText(text);
    }


    /**
     * 设置右侧文字监听事件
     *
     * @param click
     */
    public void setRightTextOneListener(OnClickListener click) {
        mRightTextOne.setOnClickListener(click);
    }

    /**
     * 设置右侧带图标的文字内容
     *
     * @param start
     * @param top
     * @param end
     * @param bottom
     * @param padding
     * @param text
     */
    public void setRightTextImgOneValue(Drawable start, Drawable top, Drawable end, Drawable bottom, int padding, String text) {
        // Shows the slot, then sets the text, the drawables and the gap between them.
        mRightTextImgOne.setVisibility(View.VISIBLE);

        mRightTextImgOne.setText(text);
        mRightTextImgOne.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        // padding is in dp and is converted to pixels before it is used as the gap between
        // drawable and text.
        mRightTextImgOne.setCompoundDrawablePadding(DensityUtil.dp2px(context, padding));
    }

    /**
     * 设置右侧带图标的文字监听事件
     *
     * @param click
     */
    public void setRightTextImgOneListener(OnClickListener click) {
        mRightTextImgOne.setOnClickListener(click);
    }

    /**
     * 设置右侧带背景色文字2
     *
     * @param text 文字内容
     */
    public void setRightLinearTwoValue(String text) {
        // Text goes on the inner TextView while visibility goes on the enclosing LinearLayout,
        // which is also the view setRightLinearTwoListener makes clickable.
        mRightTextBackgroundTwo.setText(text);
        mRightLinearBackgroundTwo.setVisibility(View.VISIBLE);
    }

    /**
     * 设置右侧带背景色文字监听事件
     *
     * @param click
     */
    public void setRightLinearTwoListener(OnClickListener click) {
        mRightLinearBackgroundTwo.setOnClickListener(click);
    }


    /**
     * 设置右侧带背景色文字内容
     *
     * @param text 文字内容
     */
    public void setRightLinearOneValue(String text) {
        mRightTextBackgroundOne.setText(text);
        mRightLinearBackgroundOne.setVisibility(View.VISIBLE);
    }

    /**
     * 获取右侧带背景色文字的内容
     *
     * @return
     */
    public String getRightLinearOneValue() {
        // Converts the displayed CharSequence to a String.
        return mRightTextBackgroundOne.getText().toString();
    }

    /**
     * 设置右侧带背景色文字的监听事件
     *
     * @param click
     */
    public void setRightLinearOneListener(OnClickListener click) {
        mRightLinearBackgroundOne.setOnClickListener(click);
    }

    /**
     * 设置右侧带背景色文字1宽度
     *
     * @param width 宽度，单位DP
     */
    public void setRightLinearOneWidth(int width) {
        // The cast requires the TextView's parent in the layout to be a LinearLayout; the width
        // applies to the TextView, not to its container.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRightTextBackgroundOne.getLayoutParams();
        // Converted to pixels in place; setLayoutParams is then called so the view is laid out
        // again with the new width.
        width = DensityUtil.dp2px(context, width);
        params.width = width;
        mRightTextBackgroundOne.setLayoutParams(params);
    }

    /**
     * 设置左边带背景色文字内容
     *
     * @param text 文字内容
     */
    public void setLeftLinearOneValue(String text) {
        mLeftTextBackgroundOne.setText(text);
        mLeftLinearBackgroundOne.setVisibility(View.VISIBLE);
        // The back icon is removed with GONE so the background text takes the left side;
        // setBackVisibility can show it again.
        mTopBack.setVisibility(View.GONE);
    }

    /**
     * 获取左侧带背景色文字的内容
     *
     * @return
     */
    public String getLeftLinearOneValue() {
        // Like getRightLinearOneValue, returns the left label's text as a String.
        return mLeftTextBackgroundOne.getText().toString();
    }

    /**
     * 设置左侧带背景色文字的监听事件
     *
     * @param click
     */
    public void setLeftLinearOneListener(OnClickListener click) {
        mLeftLinearBackgroundOne.setOnClickListener(click);
    }

    /**
     * 设置分割线的隐藏
     *
     * @param gone GONE
     */
    public void setLineGone(int gone) {
        // The argument is not read: the line is always set to GONE, and setLineHeight is what
        // shows it again.
        lineView.setVisibility(View.GONE);
    }

    /**
     * 设置分割线的高度
     *
     * @param height
     */
    public void setLineHeight(int height) {
        // Shows the line before resizing, so this also undoes setLineGone.
        lineView.setVisibility(View.VISIBLE);
        // The cast requires the line's parent to be a LinearLayout; the height is converted from
        // dp to pixels.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lineView.getLayoutParams();
        height = DensityUtil.dp2px(context, height);
        params.height = height;
        lineView.setLayoutParams(params);
    }


}
