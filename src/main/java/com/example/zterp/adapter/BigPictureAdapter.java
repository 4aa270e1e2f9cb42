/*
 * Pages through a fixed list of PhotoView instances, one per page, and reports any tap on a page
 * to the listener set through setPictureClickListener. The pager gets the page view itself as its
 * key object, so isViewFromObject is a plain identity check and destroyItem removes the same view
 * by its position.
 */
package com.example.zterp.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图适配器
 */
public class BigPictureAdapter extends PagerAdapter {

    List<PhotoView> views = new ArrayList<>();

    public BigPictureAdapter(List<PhotoView> views) {
        this.views = views;
    }

    OnPictureClickListener pictureClickListener;

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same PhotoView object is used each time its page is created again. It must be
        // removed in destroyItem first, because Android throws when a view that already has a
        // parent is added to a container.
        final View view = views.get(position);
        container.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setPictureClickListener has been called throws
                // NullPointerException.
                pictureClickListener.pictureClickListener();
            }
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        container.removeView(views.get(position));
    }

    //-----------------方法区---------------------
    public void setPictureClickListener(OnPictureClickListener pictureClickListener) {
        this.pictureClickListener = pictureClickListener;
    }

    //-----------------接口区---------------------
    public interface OnPictureClickListener {
        void pictureClickListener();
    }
}
