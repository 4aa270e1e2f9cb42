/*
 * Full-screen pager for a list of image URLs, started through actionStart with the list and a
 * start index. onCreate binds views, reads the extras, builds one PhotoView per URL into
 * BigPictureAdapter, then attaches listeners. That order matters because setListener uses the
 * adapter created in setData. Tapping a picture closes the screen, and the save button downloads
 * the URL the pager last reported.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.BigPictureAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.DownloadSaveImg;
import com.example.zterp.helper.SlideViewPager;
import com.luck.picture.lib.photoview.PhotoView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图
 */
public class BigPictureActivity extends FullActivity {

    @BindView(R.id.bigPicture_view_pager)
    SlideViewPager mViewPager;
    @BindView(R.id.bigPicture_text_page)
    TextView mTitleText;
    @BindView(R.id.bigPicture_save_image)
    ImageView mSaveImage;

    /**
     * Filled from the pictures extra that actionStart writes; setData iterates it directly.
     */
    private List<String> pictures;//存放图片地址
    private List<PhotoView> views = new ArrayList<>();//装PhotoView的集合
    private int position = 0;//当前页
    private BigPictureAdapter pictureAdapter;
    /**
     * Set only in onPageScrolled, so it holds the page the pager last reported while scrolling.
     */
    private String pictureUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_big_picture);
        ButterKnife.bind(this);
        //初始化
        initView();
        //数据
        setData();
        //监听
        setListener();
    }

    //初始化
    private void initView() {
        //获取数据
        pictures = (List<String>) getIntent().getSerializableExtra("pictures");
        // Defaults to the first page when no position extra is sent.
        position = getIntent().getIntExtra("position", 0);
    }

    private void setData() {
        for (int i = 0; i < pictures.size(); i++) {
            PhotoView photoView = new PhotoView(this);
            CommonUtils.newInstance().setBigPicture(pictures.get(i), photoView);
            views.add(photoView);
        }
        pictureAdapter = new BigPictureAdapter(views);
        mViewPager.setAdapter(pictureAdapter);
        mViewPager.setCurrentItem(position);
        // The title is one-based: for example, position 2 of 5 pictures shows 3/5.
        mTitleText.setText((position + 1) + "/" + pictures.size());
    }

    private void setListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                //当viewPager滑动时进行头标记的更换
                pictureUrl = pictures.get(i);
                // The first onPageScrolled argument is the page at the left edge, so during a
                // swipe the title and pictureUrl follow that page.
                mTitleText.setText((i + 1) + "/" + pictures.size());
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //关闭图片
        pictureAdapter.setPictureClickListener(new BigPictureAdapter.OnPictureClickListener() {
            @Override
            public void pictureClickListener() {
                finish();
            }
        });

        //保存图片
        mSaveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves whatever pictureUrl holds at the moment of the click.
                DownloadSaveImg.donwloadImg(BigPictureActivity.this, pictureUrl);
            }
        });
    }

    /**
     * Writes the two extras that initView reads back. The list is passed as Serializable, so the
     * list given must be serializable.
     */
    public static void actionStart(Context context, int position, List<String> pictures) {
        Intent intent = new Intent(context, BigPictureActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("pictures", (Serializable) pictures);
        context.startActivity(intent);
    }

}
