/*
 * Binds one product conversion order per row: order number, first product image, goods name,
 * quantity, coin amount and selling price. Each value is joined to a fixed label by plain string
 * concatenation.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ProductConversionModel;

import java.util.List;

public class ProductConversionAdapter extends TeachBaseAdapter<ProductConversionModel.DataBean.ListBean> {
    public ProductConversionAdapter(Context context, List<ProductConversionModel.DataBean.ListBean> mData, int layoutID) {
        super(context,mData,layoutID);
    }

    @Override
    protected void bindData(ViewHolder holder, ProductConversionModel.DataBean.ListBean listBean, int position) {
        TextView noText = holder.getView(R.id.itemProductConversion_no_text);
        ImageView productImage = holder.getView(R.id.itemProductConversion_product_image);
        TextView nameText = holder.getView(R.id.itemProductConversion_name_text);
        TextView countText = holder.getView(R.id.itemProductConversion_count_text);
        TextView zTText = holder.getView(R.id.itemProductConversion_zt_text);
        TextView priceText = holder.getView(R.id.itemProductConversion_price_text);
        noText.setText("订单号：" + listBean.getOddNumber());
        // goodsImg may hold several paths joined by semicolons, and only the first is shown, so
        // "a.jpg;b.jpg" shows "a.jpg". When goodsImg is null or empty, setPicture is not called
        // and the image view is left as it was.
        if(!TextUtils.isEmpty(listBean.getGoodsImg())){
            String[] images = listBean.getGoodsImg().split(";");
            String imagePath = images[0];
            // 设置图片路径
            CommonUtils.newInstance().setPicture(imagePath,productImage);
        }
        nameText.setText(listBean.getGoodsName());
        countText.setText("数量：" + listBean.getNum());
        // The coin amount gets the 星辰币 unit appended and the price gets the yuan sign prepended.
        // Neither value is number-formatted.
        zTText.setText(listBean.getZtMoney() + "星辰币");
        priceText.setText("￥" + listBean.getSellPrice());
    }
}
