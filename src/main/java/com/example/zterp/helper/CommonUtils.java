/*
 * Collects helper routines behind one lazily created shared instance: date and relative-time text,
 * image loading into views, installed-app and version queries, recursive file deletion, phone, SMS
 * and clipboard intents, picker and filter dialogs, social sharing, chat-account login and one
 * network call. The only shared state is the static instance. Nearly every method takes its
 * Context from MyApplication.getContext() rather than a caller's Activity, so any intent it starts
 * needs FLAG_ACTIVITY_NEW_TASK. Several methods depend on each other: getTodayDate and
 * getTodayMonth pad through updateDate, delete hands off to the two private deleters, and
 * addPersonToNetwork reports the server message through disposeJson. Results from dialogs, pickers
 * and network calls come back later through the nested callback interfaces, never as return
 * values.
 */
package com.example.zterp.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.example.zterp.R;
import com.example.zterp.activity.FileWebViewActivity;
import com.example.zterp.activity.LoginActivity;
import com.example.zterp.adapter.FiltrateAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.FiltrateModel;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工具类
 */

public class CommonUtils {
    /**
     * Holds the single instance handed out by newInstance; it stays null until the first call.
     */
    private static CommonUtils commonUtils;

    /**
     * Receives the first-column index the user picked in conditionSelect.
     */
    public interface OnConditionInterface{
        void contentListener(int condition);
    }

    /**
     * Receives the picked date from dateSelect, already formatted with the caller's pattern.
     */
    public interface OnTimeInterface {
        void timeListener(String time);
    }

    /**
     * Receives the filter choices from postFiltration: job categories, work types, post classes,
     * education levels, and in the fifth list a start/end pair for each text-range item.
     */
    public interface OnFiltrateData {
        void getFiltrateData(List<String> listOne, List<String> listTwo, List<String> listThree, List<String> listFour, List<String> listFive);
    }

    // 获取实例对象
    public static CommonUtils newInstance() {
        //实例为空时创建实例
        if (commonUtils == null) {
            // Checks null a second time inside the class lock, so two threads that both saw null
            // before locking still create only one instance.
            synchronized (CommonUtils.class) {
                if (commonUtils == null) {
                    commonUtils = new CommonUtils();
                }
            }
        }
        return commonUtils;
    }

    // 获取当前年月日
    public String getTodayDate() {
        // Builds "year-month-day" from the current Calendar without padding, then updateDate pads
        // it; on 8 January 2018 "2018-1-8" becomes "2018-01-08".
        Calendar c = Calendar.getInstance();
        String year = c.get(Calendar.YEAR) + "";// 获取当前年份
        String month = (c.get(Calendar.MONTH) + 1) + "";// 获取当前月份
        String date = c.get(Calendar.DAY_OF_MONTH) + "";// 获取当前月份的日期号码
        String datetime = year + "-" + month + "-" + date;
        return updateDate(datetime);
    }

    // 获取当前明天
    public String getTomorrowData() {
        // Works out tomorrow by hand from month lengths instead of Calendar.add. The last day of
        // February goes to 3-1. Day 30 becomes 31 in a 31-day month and rolls to the 1st of the
        // next month in a 30-day month. Day 31 rolls to the next month, or to January of the next
        // year in December. Any other day just adds one. On 30 April 2024 this gives "2024-5-1",
        // and on 31 December 2024 it gives "2025-1-1". The result is not passed through
        // updateDate, so single-digit parts stay unpadded.
        String monthsWith31DaysArray[] = {"1", "3", "5", "7", "8", "10", "12"};
        String monthsWith30DaysArray[] = {"4", "6", "9", "11"};
        List<String> monthsWith31Days = Arrays.asList(monthsWith31DaysArray);
        List<String> monthsWith30Days = Arrays.asList(monthsWith30DaysArray);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int date = c.get(Calendar.DAY_OF_MONTH);
        if (month == 2 && date == c.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            month = 3;
            date = 1;
        } else if (date == 30) {
            if (monthsWith31Days.contains(String.valueOf(month))) {
                date = 31;
            }
            if (monthsWith30Days.contains(String.valueOf(month))) {
                if (month == 12) {
                    month = 1;
                    year = year + 1;
                } else {
                    month = month + 1;
                }
                date = 1;
            }
        } else if (date == 31) {
            if (month == 12) {
                month = 1;
                year = year + 1;
            } else {
                month = month + 1;
            }
            date = 1;
        } else {
            date = date + 1;
        }
        String datetime = "";
        if (date < 10) {
            datetime = year + "-" + month + "-" + date;
        } else {
            datetime = year + "-" + month + "-" + date;
        }
        return datetime;
    }

    // 获取当前年月
    public String getTodayMonth() {
        // Same as getTodayDate without the day; "2024-3" pads to "2024-03".
        Calendar c = Calendar.getInstance();
        String year = c.get(Calendar.YEAR) + "";// 获取当前年份
        String month = (c.get(Calendar.MONTH) + 1) + "";// 获取当前月份
        String datetime = year + "-" + month;
        return updateDate(datetime);
    }

    // 获取当前年月日时分
    public String getTodayDateTime() {
        // Returns "year-month-day hour:minute" with no padding at all, so 9:05 on 7 March 2024
        // reads "2024-3-7 9:5".
        Calendar c = Calendar.getInstance();
        String year = c.get(Calendar.YEAR) + "";// 获取当前年份
        String month = (c.get(Calendar.MONTH) + 1) + "";// 获取当前月份
        String date = c.get(Calendar.DAY_OF_MONTH) + "";// 获取当前月份的日期号码
        String hour = c.get(Calendar.HOUR_OF_DAY) + ""; // 获取当前的小时数
        String minute = c.get(Calendar.MINUTE) + ""; // 获取当前的分钟数
        return year + "-" + month + "-" + date + " " + hour + ":" + minute;
    }

    // 获取当前时分
    public String getTodayTime() {
        // Only hour and minute reach the result, both unpadded; 9:05 gives "9:5". The year, month
        // and date values are read but not used.
        Calendar c = Calendar.getInstance();
        String year = c.get(Calendar.YEAR) + "";// 获取当前年份
        String month = (c.get(Calendar.MONTH) + 1) + "";// 获取当前月份
        String date = c.get(Calendar.DAY_OF_MONTH) + "";// 获取当前月份的日期号码
        String hour = c.get(Calendar.HOUR_OF_DAY) + ""; // 获取当前的小时数
        String minute = c.get(Calendar.MINUTE) + ""; // 获取当前的分钟数
        return hour + ":" + minute;
    }

    // 对日期进行个位数改造两位数,例:2018-1-8,改为 2018-01-08
    public String updateDate(String timeString) {
        // Splits on "-" and rebuilds part by part: a 4-character part is added without a dash, a
        // 1-character part gets "-0", and a 2-character part gets "-". Parts of any other length
        // are dropped, and the output starts with "-" when the first part is not 4 characters
        // long. For example "2018-1-8" becomes "2018-01-08", and "3-15" becomes "-03-15".
        String date = "";
        String[] timeSplit = timeString.split("-");
        for (int i = 0; i < timeSplit.length; i++) {
            if (timeSplit[i].length() == 4) {
                date += timeSplit[i];
            } else if (timeSplit[i].length() == 1) {
                date += "-0" + timeSplit[i];
            } else if (timeSplit[i].length() == 2) {
                date += "-" + timeSplit[i];
            }
        }
        return date;
    }

    // 复制功能
    public void copyContent(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts the text on the system clipboard as plain text under a fixed label, replacing
        // whatever was there, then confirms with a toast.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
        ToastUtil.showShort("复制成功");
    }

    // Glide加载图片
    public void setPicture(String url, final ImageView imageView) {
        // Loads the URL into the view through Glide with the large placeholder shown both while
        // loading and on failure. The request is bound to the application context, not to the
        // view's Activity.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.dynamic_big_placeholder);
        options.error(R.drawable.dynamic_big_placeholder);
        Glide.with(MyApplication.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    // Glide加载图片
    public void setBigPicture(String url, final ImageView imageView) {
        // For large images. The decoded bitmap keeps the source's full pixel size instead of being
        // fitted to the view, uses the 2-byte-per-pixel RGB_565 format to halve memory, and caches
        // both the original data and the transformed result on disk.
        RequestOptions options = new RequestOptions()
                //硬盘缓存策略，all-磁盘缓存硬件和资源
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                    //override---覆写大小
                .override(Target.SIZE_ORIGINAL , Target.SIZE_ORIGINAL)
                    //format--设置asBitmap模式下加载到内存中的图片格式，默认HD（ARGB）8888
                    //PREFER_ARGB_8888提供高质量的图像，但是每个像素占用4个字节。
                    //PREFER_RGB_565提供质量稍低的图像，但是每个像素只占用两个字节。
                    //在图像中没有透明或几种透明颜色的情况下，一般使用RGB模式，它分辨率低于HD，相对而言占有的内存就小，不容易加载OOM
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.dynamic_big_placeholder)
                .error(R.drawable.dynamic_big_placeholder);
        Glide.with(MyApplication.getContext())
                    .load(url)
                .apply(options)
                .into(imageView);
    }

    //Glide加载图片
    public void setPicture(String url, int error, final ImageView imageView){
        // Same as setPicture(String, ImageView), but the caller chooses the drawable used as both
        // placeholder and error image.
        RequestOptions options = new RequestOptions();
        options.placeholder(error);
        options.error(error);
        Glide.with(MyApplication.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    // 获取视频封面
    public Bitmap getNetVideoBitmap(String videoUrl) {
        // Runs synchronously and may read over the network, so it blocks its thread until a frame
        // is decoded. It returns null when the data source is rejected with
        // IllegalArgumentException.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url获取视频缩略图
            try {
                // An empty header map is passed so the string is treated as a remote URL rather
                // than a local file path.
                retriever.setDataSource(videoUrl, new HashMap());
                bitmap = retriever.getFrameAtTime();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } finally {
            // release() declares IOException from API 29 on.
            try {
                // Runs in the finally block so the native retriever is released whether or not a
                // frame was decoded.
                retriever.release();//最终释放
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    //Glide加载头像图片
    public void setHeaderPicture(String url, final ImageView imageView) {
        //占位符---Placeholder //加载时显示的图片
        // ERROR--发生异常时 (例如图片下载错误, 没有找到合适的加载器)
        RequestOptions options = new RequestOptions();
        // Shows the default avatar while loading and when loading fails.
        options.placeholder(R.drawable.header_default);
        options.error(R.drawable.header_default);
        Glide.with(MyApplication.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    //Glide加载头像图片
    public void setHeaderPicture(int resId, final ImageView imageView) {
        // Loads a drawable resource id instead of a URL, with the same default-avatar fallback.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.header_default);
        options.error(R.drawable.header_default);
        Glide.with(MyApplication.getContext())
                .load(resId)
                .apply(options)
                .into(imageView);
    }

    //Glide加载圆角图片
    public void setRoundPicture(String url,final ImageView imageView,int radius) {
        // Rounds the corners by the given radius in pixels; the default avatar stands in while
        // loading and on error.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius))
                .placeholder(R.drawable.header_default)
                .error(R.drawable.header_default);
        Glide.with(MyApplication.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    //根据传入的文字动态处理背景图片
    public Bitmap drawTextToBitmap(Context context, int gResId, String gText) {
        // Widens or narrows a background drawable to fit the label, then draws the label centred
        // in white. The source drawable must decode to a non-null bitmap, or reading its width
        // fails.
        Resources resources = context.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, gResId);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int widthT = width;
        //根据字体长度动态改变背景图片的大小
        if (gText.length() > 4) {
            // Four characters is the baseline. Each extra character adds 26 px and each missing
            // one removes 26 px, so on a 100 px image a 6-character label gives 152 px and a
            // 2-character label gives 48 px.
            widthT = width + (gText.length() - 4) * 26;
        } else if (gText.length() < 4) {
            widthT = width - (4 - gText.length()) * 26;
        }
        // Horizontal scale factor for the matrix: 152/100 = 1.52 in the example above. The height
        // scale stays 1.
        float sx = (float) widthT / (float) width;
        //改变背景图片的大小
        Matrix matrix = new Matrix();
        matrix.postScale(sx, 1);
        // createBitmap applies the matrix with filtering. The copy below is needed because a
        // decoded resource bitmap may be immutable, and Canvas can only draw into a mutable
        // bitmap.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        // 新建画笔（抗锯齿）
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 画笔颜色为白色
        paint.setColor(Color.WHITE);
        // 字体大小为13dp
        paint.setTextSize(DensityUtil.dp2px(context, 13f));
        paint.setDither(true); //获取跟清晰的图像采样
        paint.setFilterBitmap(true);//过滤一些
        paint.setTextAlign(Paint.Align.CENTER);//水平居中
        Rect bounds = new Rect();
        paint.getTextBounds(gText, 0, gText.length(), bounds);
        //文字居中
        float x = (bitmap.getWidth() - bounds.width()) / 2 + bounds.width() / 2;
        // Baseline that centres the text bounds vertically; the 2 px subtracted after it is a
        // manual visual adjustment.
        float y = (bitmap.getHeight() + bounds.height()) / 2;
        //手动修改获取精确地位置
        y = y - 2;
        // 绘图
        canvas.drawText(gText, x, y, paint);
        return bitmap;
    }

    //判断App是否安装
    public boolean isPkgInstalled(String pkgName) {
        // getPackageInfo throws NameNotFoundException for an unknown package, which leaves pi null
        // and makes the result false.
        PackageInfo pi = null;
        try {
            pi = MyApplication.getContext().getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi != null;
    }

    //判断是否安装微信
    public boolean isWeixinAvilible() {
        // Walks every installed package and returns true at the first one whose name equals the
        // fixed package name; a null or empty list gives false.
        final PackageManager packageManager = MyApplication.getContext().getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    //判断是否安装QQ
    public boolean isQQClientAvailable() {
        // Same scan as isWeixinAvilible with a different fixed package name.
        final PackageManager packageManager = MyApplication.getContext().getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * List集合转字符串
     * @param list
     * @return
     */
    public String listToString(List<String> list){
        // Joins the items with commas and no trailing comma: ["a","b","c"] gives "a,b,c", and an
        // empty list gives "".
        String string = "";
        for (int i = 0; i < list.size(); i++) {
            if (i==list.size()-1){
                string += list.get(i);
            }else {
                string += list.get(i) + ",";
            }
        }
        return string;
    }

    /**
     * 校验字符串是否存在“市”关键字，若有则去除“市”
     * @param string
     * @return
     */
    public String checkLocation(String string){
        // An empty string maps to "全国". A null argument throws, because isEmpty is called on it.
        String text="";
        if (string.isEmpty()){
            text= "全国";
        }else {
            // Takes only the final character and drops it when it appears in the R.string.city
            // resource; otherwise the input is returned unchanged.
            String group = string.substring(string.length() - 1, string.length());
            if (group.contains(MyApplication.getContext().getResources().getString(R.string.city))){
                text= string.substring(0,string.length() - 1);
            }else {
                text=string;
            }
        }
        return text;
    }

    /**
     * 截取手机号码中间部分“*”
     * @param phone
     * @return
     */
    public String goneMiddlePhone(String phone){
        // Keeps the first three and last four characters with "****" between them, so
        // "13812345678" becomes "138****5678". Empty or null input gives "", and input shorter
        // than four characters throws StringIndexOutOfBoundsException.
        String phoneGone="";
        if (!TextUtils.isEmpty(phone)){
            String phoneF=phone.substring(0,3);
            String phoneS="****";
            String phoneT=phone.substring(phone.length()-4,phone.length());
            phoneGone=phoneF+phoneS+phoneT;
        }
        return phoneGone;
    }

    /**
     * 处理图片选择器选择之后的图片---返回list
     * @param selectedMedia
     * @return
     */
    public List<String> disposeSelectPicture(List<LocalMedia> selectedMedia){
        // Keeps the picker's order and uses the compressed file path for compressed items and the
        // original path for the rest, so the list has exactly one path per selected item.
        List<String> picturePaths=new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            // 如果图片已经过压缩
            if (selectedMedia.get(i).isCompressed()){
                picturePaths.add(selectedMedia.get(i).getCompressPath());
            }else {
                picturePaths.add(selectedMedia.get(i).getPath());
            }
        }
        return picturePaths;
    }

    //显示键盘
    public void showInput(EditText editText) {
        // The EditText must hold focus before showSoftInput will open the keyboard for it;
        // SHOW_IMPLICIT marks the request as not explicitly made by the user.
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏键盘
     * @param activity
     */
    public void hideInput(Activity activity) {
        // Uses the window's decor view only to get a window token; the whole window's keyboard is
        // hidden, not one field's.
        InputMethodManager imm = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getWindow().peekDecorView();
        // peekDecorView returns null when the window has no decor view yet, and in that case
        // nothing is hidden.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //保留小数点后一位
    public String figureFormat(double value){
        // Always shows exactly one decimal: 2 gives "2.0" and 3.14159 gives "3.1".
        DecimalFormat decimalFormat = new DecimalFormat("0.0");//构造方法的字符格式这里如果小数不足1位,会以0补足.
        return decimalFormat.format(value);
    }

    //保留小数点后指定位数
    public String figureFormat(double value,String pattern){
        // The pattern is any DecimalFormat pattern; "0.00" turns 3.14159 into "3.14". An invalid
        // pattern throws IllegalArgumentException.
        DecimalFormat decimalFormat = new DecimalFormat(pattern);//按传入的字符格式进行格式化
        return decimalFormat.format(value);
    }

    /**
     * 不要秒后面的
     * @param dateTime
     * @return
     */
    public String setDateFormat(String dateTime) {
        // Drops the seconds from "date time" text. "2020-01-02 12:30:45" has an 8-character time
        // part, longer than 6, so its last three characters are cut to give "2020-01-02 12:30".
        String formatT = "";
        try {
            // When there is no space, index 1 is out of bounds. Null input throws too, and both
            // exceptions are caught below so the input comes back unchanged.
            String s = dateTime.split(" ")[1];
            if (s.length() > 6) {
                formatT = dateTime.substring(0, dateTime.length() - 3);
            } else {
                formatT = dateTime;
            }
        } catch (Exception e) {
            formatT = dateTime;
        }
        return formatT;
    }

    /**
     * 通过身份证号码判断男女
     * @param idCard
     * @return
     */
    public String isSex(String idCard) {
        // Only an 18-character identity number is examined; empty, null or wrong-length input
        // returns "".
        String sex = "";
        try {
            if (TextUtils.isEmpty(idCard) || idCard.length() != 18) {
                return sex;
            }
            // The 17th character decides the result: an odd digit gives 男 and an even digit gives
            // 女. A non-digit makes parseInt throw, which is caught and returns "".
            String valnum = idCard.substring(16, 17);
            int num = 0;
            num = Integer.parseInt(valnum);
            if (num % 2 == 0) {
                sex = "女";
            } else {
                sex = "男";
            }
        } catch (Exception e) {
            return "";
        }
        return sex;
    }

    //将毫秒数转换为时分秒
    public String[] millisecondToTime(long times){
        // Whole seconds are split into hours, minutes and seconds: 3725000 ms is 3725 s, giving 1
        // h, 2 min, 5 s.
        int second = (int) (times / 1000);
        int s = second % 60;
        int m = (second / 60) % 60;
        int i = second / 3600;
        String format = String.format("%02dt%02dt%02dt", i, m, s);

        // The format string ends each field with "t" so that splitting yields ["01","02","05"];
        // split drops the trailing empty piece. Hours above 99 simply print more digits.
        return format.split("t");
    }

    //处理字符串
    public String disposeDateToContent(String string) {
        // Turns a date string into relative text such as "3天前". Empty or null input is returned as
        // is, and unparseable input is returned unchanged.
        String contentString = "";
        if (!TextUtils.isEmpty(string)) {
            String[] contentName = string.split(" ");
            SimpleDateFormat simpleDateFormat = null;
            // Picks the parse pattern from the number of colon-separated pieces in the time part:
            // 3 means seconds, 2 means minutes, and anything else means hours only. Without a time
            // part, only the date is parsed.
            if (contentName.length > 1) {
                String[] timeString = contentName[1].split("[:]");
                if (timeString.length == 3) {
                    simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                } else if (timeString.length == 2) {
                    simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                } else {
                    simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH");
                }
            } else {
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            }

            Calendar c = Calendar.getInstance();
            String year = c.get(Calendar.YEAR) + "";
            String month = (c.get(Calendar.MONTH) + 1) + "";
            String date = c.get(Calendar.DAY_OF_MONTH) + "";
            // Today's midnight is built unpadded, for example "2024-5-7 00:00:00";
            // SimpleDateFormat still reads the single-digit month and day.
            String todayTime = year + "-" + month + "-" + date + " 00:00:00";
            long nowTime = System.currentTimeMillis();
            long stringTime=0;
            long beforTime=0;
            //今天零点时间的格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                //将传进来的时间转成毫秒
                Date stringTimeD = simpleDateFormat.parse(string);
                stringTime = stringTimeD.getTime();
                //将今天零点时间转成毫秒
                Date beforTimeD = sdf.parse(todayTime);
                beforTime = beforTimeD.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                return string;
            }
            //计算单位是毫秒,所以用天*24小时*60分钟*60秒*1000毫秒
            long day = (nowTime - stringTime)/ (24 * 60 * 60 * 1000);
            // Whole days between now and the input. Both variables hold the same value, and a
            // future input gives a negative count.
            long daySize = (nowTime - stringTime)/ (24 * 60 * 60 * 1000);
            //按每年360天、每月30天计算
            if(daySize >= 360){
                // Years and months are approximated as 360 and 30 days. 400 days ago gives "1年前",
                // 45 days gives "1个月前", 10 days gives "1周前" and 3 days gives "3天前".
                daySize=daySize/360;
                contentString=  daySize + "年前";
            }else  if(day<360&&day>=30){
                day=day/30;
                contentString=   day + "个月前";
            }else if(day<30&&day>=7){
                day=day/7;
                contentString=  day + "周前";
            }else if(day<7&&day>=1){
                contentString=  day + "天前";
            }else{
                // Under one day: a time after today's midnight, including a future time, shows as
                // HH:mm, and a time from yesterday evening shows "1天前".
                if (stringTime > beforTime){
                    Date dates = new Date(stringTime);
                    String hour = "" + dates.getHours();
                    if (hour.length() == 1) {
                        hour = "0" + hour;
                    }
                    String minute = "" + dates.getMinutes();
                    if (minute.length() == 1) {
                        minute = "0" + minute;
                    }
                    contentString= hour + ":" + minute;
                }else {
                    contentString= "1天前";
                }
            }
        } else {
            contentString = string;
        }

        return contentString;
    }

    //处理字符串2.0
    public String disposeDateToContentTwo(String string) {
        // Formats a timestamp as "今日 time" for today or "MM月DD日 time" for earlier days. Empty or
        // null input is returned unchanged.
        String contentString = "";
        if (TextUtils.isEmpty(string)) {
            return string;
        } else {
            contentString = string;
        }

        String[] contentName = string.split(" ");
        SimpleDateFormat simpleDateFormat = null;
        // Already known to be non-empty here. Time parts with 3 or 2 colon pieces select a
        // matching pattern.
        if (!TextUtils.isEmpty(string)) {
            if (contentName.length > 1) {
                String[] timeString = contentName[1].split("[:]");
                if (timeString.length == 3) {
                    simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                } else if (timeString.length == 2) {
                    simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                }
            } else {
                // A date-only string gets " 00:00" appended and is split again, so contentName[1]
                // exists later and reads "00:00".
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                string += " 00:00";
                contentName = string.split(" ");
            }
        }

        Calendar c = Calendar.getInstance();
        String year = c.get(Calendar.YEAR) + "";
        String month = (c.get(Calendar.MONTH) + 1) + "";
        String date = c.get(Calendar.DAY_OF_MONTH) + "";
        String todayTime = year + "-" + month + "-" + date + " 00:00:00";
        long stringTime=0;
        long beforTime=0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date stringTimeD = simpleDateFormat.parse(string);
            stringTime = stringTimeD.getTime();
            Date beforTimeD = sdf.parse(todayTime);
            beforTime = beforTimeD.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return string;
        }
        // Anything after today's midnight counts as today, including future times. The time part
        // is echoed exactly as it came in.
        if (stringTime > beforTime){
            contentString= "今日 " + contentName[1];
        }else {
            // The month and day are taken as written in the input text: "2020-03-05 08:30" becomes
            // "03月05日 08:30".
            String[] s = contentName[0].split("[-]");
            contentString= s[1] + "月" + s[2]+"日 " + contentName[1];
        }
        return contentString;
    }

    //转换图片编辑时间
    public String format(String string){
        // Expects "yyyy-MM-dd HH:mm:ss". Empty or null input, and input that fails to parse, are
        // returned unchanged.
        if (!TextUtils.isEmpty(string)) {
            //字符格式化时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = sdf.parse(string);
            } catch (ParseException e) {
                e.printStackTrace();
                return string;
            }
            long time = date.getTime();
            long currentTime = System.currentTimeMillis();
            String contentString = "";
            Date dateT = new Date(currentTime);
            // Milliseconds since today's local midnight, from the hour, minute and second fields.
            // Subtracting it from now gives the start of today; the current sub-second part is
            // left in.
            long oTime = (dateT.getHours() * 60 * 60 + dateT.getMinutes() * 60 + dateT.getSeconds()) * 1000;
            long tTime = currentTime - oTime;
            if (time >= tTime) {
                Date dates = new Date(time);
                String hour = "" + dates.getHours();
                if (hour.length() == 1) {
                    hour = "0" + hour;
                }
                String minute = "" + dates.getMinutes();
                if (minute.length() == 1) {
                    minute = "0" + minute;
                }
                contentString= hour + ":" + minute;
            } else if (time >= (tTime - 86400 * 1000)) {
                contentString= "昨天";
            } else if (time >= (tTime - 86400 * 1000 - 86400 * 1000)) {
                contentString= "前天";
            } else {
                Date dates = new Date(time);
                contentString= new SimpleDateFormat("yyyy-MM-dd").format(dates);
            }
            return contentString;
        }else {
            return string;
        }


    }

    //转换图片编辑时间
    public String formatLong(long time){
        // Same rules as format(String), applied to a millisecond timestamp: HH:mm for today, then
        // "昨天", "前天", and "yyyy-MM-dd" for anything older.
        long currentTime = System.currentTimeMillis();
        String contentString = "";
        Date dateT = new Date(currentTime);
        long oTime = (dateT.getHours() * 60 * 60 + dateT.getMinutes() * 60 + dateT.getSeconds()) * 1000;
        long tTime = currentTime - oTime;
        if (time >= tTime) {
            Date dates = new Date(time);
            String hour = "" + dates.getHours();
            if (hour.length() == 1) {
                hour = "0" + hour;
            }
            String minute = "" + dates.getMinutes();
            if (minute.length() == 1) {
                minute = "0" + minute;
            }
            contentString= hour + ":" + minute;
        } else if (time >= (tTime - 86400 * 1000)) {
            contentString= "昨天";
        } else if (time >= (tTime - 86400 * 1000 - 86400 * 1000)) {
            contentString= "前天";
        } else {
            Date dates = new Date(time);
            contentString= new SimpleDateFormat("yyyy-MM-dd").format(dates);
        }
        return contentString;
    }

    // 删除文件夹
    public boolean delete(String path) {
        // A missing path is logged and returns false without touching anything.
        File rootFile = new File(path);
        if (!rootFile.exists()) {
            LogUtil.getInstance().e("删除文件失败:" + path + "不存在！");
            return false;
        }
        // Plain files go to deleteSingleFile, and anything else that exists is deleted recursively
        // by deleteDirectory.
        if (rootFile.isFile()) {
            return deleteSingleFile(path);
        } else {
            return deleteDirectory(path);
        }
    }

    // 删除单个文件
    private boolean deleteSingleFile(String filePath) {
        // Returns true only if the path exists, is a regular file and File.delete succeeded; every
        // outcome is logged.
        boolean fileFlag = false;
        File file = new File(filePath);
        // 如果filePath不是文件，返回false
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                fileFlag = true;
                LogUtil.getInstance().e("删除单个文件"+filePath+"成功！");
            } else {
                fileFlag = false;
                LogUtil.getInstance().e("删除单个文件"+filePath+"失败！");
            }
        } else {
            LogUtil.getInstance().e("删除单个文件失败："+filePath+"不存在！");
        }
        return fileFlag;
    }

    // 删除目录以及目录下的文件
    private boolean deleteDirectory(String filePath) {
        // 如果dir不以文件分割符结尾，自动添加文件分割符
        if (!filePath.endsWith(File.separator)) {
            // Appends the separator so logged paths end consistently; File ignores the trailing
            // separator when resolving the path.
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            LogUtil.getInstance().e("删除目录失败："+filePath+"不存在！");
            return false;
        }
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // Depth-first: files are deleted directly and subdirectories recursively. The loop stops
        // at the first failure, leaving the remaining entries in place.
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteSingleFile(files[i].getAbsolutePath());
                if (!flag) break;
            } // 删除子目录
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i]
                        .getAbsolutePath());
                if (!flag) break;
            }
        }
        // A directory is only removed once all of its children are gone, because File.delete fails
        // on a non-empty directory.
        if (!flag) {
            LogUtil.getInstance().e("删除目录失败！");
            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {
            // Success is reported only when the directory itself has been deleted as well.
            LogUtil.getInstance().e("删除目录"+filePath+"成功！");
            return true;
        } else {
            LogUtil.getInstance().e("删除目录："+filePath+"失败！");
            return false;
        }
    }

    //控件移动的动画
    public void translateAnimation(View view, int direction){
        // Slides the view horizontally from an offset of `direction` pixels back to its own
        // position over one second; a positive value enters from the right and a negative one from
        // the left. With a repeat count of 0 it runs once.
        TranslateAnimation translateAnimation = new TranslateAnimation(direction, 0, 0, 0);
        translateAnimation.setDuration(1000);//动画持续时间
        translateAnimation.setRepeatCount(0);//设置动画重复的次数
        translateAnimation.setRepeatMode(Animation.REVERSE);//设置动画重复模式为反向
        view.startAnimation(translateAnimation);
    }

    //App当前版本名称，例如：1.0.1
    public String versionName(){
        // 包管理操作管理类
        PackageManager pm = MyApplication.getContext().getPackageManager();
        // Reads this app's own versionName from the package manager; it stays null if the lookup
        // throws.
        String mVersionName = null;
        try {
            // getPackageName()包名 0代表是获取版本信息
            PackageInfo packageInfo = pm.getPackageInfo(MyApplication.getContext().getPackageName(), 0);
            mVersionName=  packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return mVersionName;
    }

    //App当前版本号码，例如：2
    public int versionCode(){
        // 包管理操作管理类
        PackageManager pm = MyApplication.getContext().getPackageManager();
        // Same lookup as versionName, returning versionCode, or 0 if the lookup throws.
        int mVersionCode = 0;
        try {
            // getPackageName()包名 0代表是获取版本信息
            PackageInfo packageInfo = pm.getPackageInfo(MyApplication.getContext().getPackageName(), 0);
            mVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return mVersionCode;
    }

    //时间格式化(long类型)
    public String formatTimeString(long millis){
        // Produces "yyyy-MM-dd HH:mm" in local time, with hour and minute zero-padded by hand.
        Date dates = new Date(millis);
        String yearMothDay=  new SimpleDateFormat("yyyy-MM-dd").format(dates);
        String hour = "" + dates.getHours();
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        String minute = "" + dates.getMinutes();
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        String hourMinute= hour + ":" + minute;
        return yearMothDay+" "+hourMinute;
    }

    //跳转拨号界面
    public void playPhone(String phone) {
        // Opens the dialer with the number filled in but does not place the call. An empty number
        // only shows a toast.
        try {
            if (!TextUtils.isEmpty(phone)) {
                Uri uri = Uri.parse("tel:" + phone);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);

                //新建了一个task, 这个task就是以当前Intent所声明的组件开始
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The new-task flag set above is required because the intent is started from the
                // application context rather than an Activity.
                MyApplication.getContext().startActivity(intent);
            } else {
                ToastUtil.showShort("电话号码为空");
            }
        } catch (Exception e) {
            // Any failure to start the dialer, such as no app handling it, is shown as a toast and
            // logged.
            ToastUtil.showShort("拔打电话出错");
            LogUtil.getInstance().e(e.getMessage().toString());
        }
    }

    //直接拨打电话
    public void playPhoneDirect(String phone) {
        // Same checks as playPhone, but the call is placed at once.
        if (!TextUtils.isEmpty(phone)) {
            Uri uri = Uri.parse("tel:" + phone);
            // ACTION_CALL dials without user confirmation and needs the CALL_PHONE permission.
            // Unlike playPhone, failures here are not caught.
            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getContext().startActivity(intent);
        } else {
            ToastUtil.showShort("电话号码为空");
        }
    }

    //毫秒转yyyy-MM-dd HH:mm
    public String getStringToDate(String millis) {
        // The string must be a decimal count of epoch milliseconds; anything else throws
        // NumberFormatException from Long.valueOf.
        Date date = new Date(Long.valueOf(millis));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    //发送短信（调用系统短信的界面）
    public void sendSms(String phone,String message){
        // Opens the messaging app addressed to the number with the message pre-filled under
        // "sms_body"; the user still has to send it.
        Uri uri = Uri.parse("smsto:"+phone);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("sms_body", message);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getContext().startActivity(intent);
    }

    //处理json提示
    public void disposeJson(String json){
        // Chooses the toast text from a server reply. A top-level "msg" wins; otherwise
        // "data"."dataMsg" is used. An empty value falls back to "操作成功".
        try {
            JSONObject jsonObject=new JSONObject(json);
            if (jsonObject.has("msg")){
                String msg=jsonObject.getString("msg");
                if (!TextUtils.isEmpty(msg)){
                    ToastUtil.showShort(msg);
                }else {
                    ToastUtil.showShort("操作成功");
                }
            } else {
                // getJSONObject and getString throw JSONException when "data" or "dataMsg" is
                // missing, so a reply with neither key ends in the failure toast below.
                JSONObject dataObject=jsonObject.getJSONObject("data");
                //获取消息
                String dataMsg = dataObject.getString("dataMsg");
                if (!TextUtils.isEmpty(dataMsg)){
                    ToastUtil.showShort(dataMsg);
                }else {
                    ToastUtil.showShort("操作成功");
                }
            }
        } catch (JSONException e) {
            // Invalid JSON or a missing key lands here and shows "操作失败".
            e.printStackTrace();
            ToastUtil.showShort("操作失败");
        }
    }

    //退出登陆
    public void closeAllActivityAndLogin(){
        // Logs out. The stored login flag is cleared first, so anything that reads it afterwards
        // sees a logged-out state.
        SPUtils.putBoolean("login",false);
        Intent intent=new Intent(MyApplication.getContext(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The login screen is started before the open activities are finished, so the app does not
        // end up with an empty activity stack.
        MyApplication.getContext().startActivity(intent);
        //注销极光IM登陆
        JMessageClient.logout();
        // Ends the chat session and deletes the push alias with sequence 0, and only then finishes
        // the tracked activities.
        JPushInterface.deleteAlias(MyApplication.getContext(), 0);
        //关闭所有Activity
        ActivityCollector.finishAll();
    }

    //极光IM注册（登陆——>注册——>登陆）@param phone 用户名  @param psd 密码  @param nickName 昵称  @param picture 头像地址
    public void jIMRegister(final String phone, final String psd, final String nickName, final String picture){
        // Tries login first. If that succeeds, the nickname and avatar are updated. If it fails,
        // the account is registered and login is tried again. Every step is an asynchronous
        // callback, so this method returns before any of them runs.
        JMessageClient.login(phone, psd, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                LogUtil.getInstance().e("1、极光IM登陆---状态码=" + i + "---返回信息=" + s);
                //i=0成功；其他则注册
                if (i != 0) {
                    // Any non-zero login code leads to registration, with the nickname and avatar
                    // URL set only when they are non-empty.
                    RegisterOptionalUserInfo info = new RegisterOptionalUserInfo();
                    if (!TextUtils.isEmpty(nickName)) {
                        info.setNickname(nickName);
                    }
                    if (!TextUtils.isEmpty(picture)) {
                        info.setAvatar(picture);
                    }
                    JMessageClient.register(phone, psd, info, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            LogUtil.getInstance().e("2、极光IM注册---状态码=" + i + "---返回信息=" + s);
                            // The second login runs whatever the registration result was, so an
                            // account that already existed still gets logged in.
                            JMessageClient.login(phone, psd, new BasicCallback() {
                                @Override
                                public void gotResult(int i, String s) {
                                    LogUtil.getInstance().e("3、极光IM登陆---状态码=" + i + "---返回信息=" + s);
                                    if (i == 0) {
                                        //更新头像
                                        if (JMessageClient.getMyInfo() != null) {
                                            if (!TextUtils.isEmpty(picture)) {
                                                // The avatar URL is first downloaded to a file by
                                                // UrlUtils, and that file is then uploaded; nothing
                                                // is uploaded when the picture is empty or there is
                                                // no current user.
                                                UrlUtils.FromUrlToFile(picture, new UrlUtils.OnUrlToFileListener() {
                                                    @Override
                                                    public void urlToFileListener(File file) {
                                                        JMessageClient.updateUserAvatar(file, new BasicCallback() {
                                                            @Override
                                                            public void gotResult(int i, String s) {
                                                                LogUtil.getInstance().e("第三方登陆更新IM用户头像---i="+i+"---s="+s);
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    });
                } else {
                    //登陆成功，更新用户信息
                    UserInfo mUserInfo = JMessageClient.getMyInfo();
                    // Modifies the cached current-user object. updateMyInfo below pushes only its
                    // nickname field, and does so even when the nickname was empty and left as it
                    // was.
                    if (!TextUtils.isEmpty(nickName)) {
                        mUserInfo.setNickname(nickName);
                    }
                    // The result of the nickname update is ignored.
                    JMessageClient.updateMyInfo(UserInfo.Field.nickname, mUserInfo, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {

                        }
                    });
                    if (JMessageClient.getMyInfo() != null) {
                        if (!TextUtils.isEmpty(picture)) {
                            UrlUtils.FromUrlToFile(picture, new UrlUtils.OnUrlToFileListener() {
                                @Override
                                public void urlToFileListener(File file) {
                                    JMessageClient.updateUserAvatar(file, new BasicCallback() {
                                        @Override
                                        public void gotResult(int i, String s) {
                                            LogUtil.getInstance().e("第三方登陆更新IM用户头像---i="+i+"---s="+s);
                                        }
                                    });
                                }
                            });
                        }
                    }
                }
            }
        });
    }
    
    /**
     * 条件选择器
     * @param context
     * @param dataBeanList
     * @param afterPosition
     * @param conditionInterface
     */
    public void conditionSelect(Context context, List<? extends Object> dataBeanList, int afterPosition, final OnConditionInterface conditionInterface){
        // An empty list shows "暂无数据" instead of the picker.
        if (dataBeanList.size() != 0){
            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Only the first-column index goes back to the caller; the second and third
                    // columns are ignored.
                    conditionInterface.contentListener(options1);
                }
            }).build();
            optionsPickerView.setPicker(dataBeanList);
            // afterPosition preselects the first column, normally the index the caller received
            // last time.
            optionsPickerView.setSelectOptions(afterPosition);
            optionsPickerView.show();
        }else {
            ToastUtil.showShort("暂无数据");
        }
    }

    /**
     * 根据传入日期返回一个星期（如：“星期五”）
     * @param pTime       --数据库中取出的时间字段
     * @return       --一个汉字的星期
     */
    public String getWeekDay(String pTime) {
        //星期
        String week = "";
        // Maps a "yyyy-MM-dd" date to its Chinese weekday name. Unparseable input leaves the
        // Calendar at the current time, so it gets today's weekday.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = format.parse(pTime);
            c.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Exactly one of these seven checks matches, so the string receives a single name.
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            week += "星期天";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            week += "星期一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            week += "星期二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            week += "星期三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            week += "星期四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            week += "星期五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            week += "星期六";
        }
        return week;
    }

    /**
     * 正则匹配是否为数字
     * @param str
     * @return
     */
    public boolean isNumeric(String str){
        // True only when the whole string is one or more ASCII digits. "", "-1" and "1.5" give
        // false, and null throws.
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }

    /**
     * 判断显示文件
     * @param context 上下文
     * @param fileExtension  文件格式
     * @param path  文件URL
     */
    public void showFile(Context context, String fileExtension, String path){
        // The extension is lowercased before matching; an empty or null extension opens nothing.
        if (!TextUtils.isEmpty(fileExtension)) {
            String type = fileExtension.toLowerCase();
            switch (type) {
                // These four video extensions go to AndroidFileUtil.openNetworkFile; every other
                // type is shown in FileWebViewActivity.
                case "mp4":
                case "avi":
                case "mvb":
                case "rmvb":
                    AndroidFileUtil.openNetworkFile(path);
                    break;
                default:
                    FileWebViewActivity.actionStart(context, path);
                    break;
            }
        }
    }

    /**
     * 日期选择器
     * @param context
     * @param calendar
     * @param type
     * @param format
     * @param timeInterface
     */
    public void dateSelect(Context context, Calendar calendar, boolean[] type, final String format, final OnTimeInterface timeInterface) {
        // The `type` array picks which picker columns are shown, and `format` is a
        // SimpleDateFormat pattern applied to the chosen date.
        TimePickerView timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes the choice back into the caller's Calendar, so the next dateSelect with
                // the same object opens at that date.
                calendar.setTime(date);
                String time = new SimpleDateFormat(format).format(date);
                timeInterface.timeListener(time);
            }
        }).setType(type).build();
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    /**
     * 第三方分享
     * @param platform          分享平台
     * @param url               分享链接
     * @param shareTitle        分享内容标题
     * @param shareContent      分享内容
     */
    public void setThirdShare(final Activity context, SHARE_MEDIA platform, String url, String shareTitle, String shareContent){
        // Shares a web link with the given title and description and the app logo as thumbnail,
        // through the chosen platform.
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(shareTitle);//标题
        umWeb.setThumb(new UMImage(context,  R.mipmap.app_logo));  //缩略图
        umWeb.setDescription(shareContent);//描述
        //发起分享
        new ShareAction(context)
                .setPlatform(platform)
                .withMedia(umWeb)
                .setCallback(new UMShareListener() {
                    //分享开始的回调
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        LogUtil.getInstance().e("分享开始");
                    }
                    //分享成功的回调
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        LogUtil.getInstance().e("分享结束");
                    }
                    //分享失败的回调
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        // Only errors are shown to the user; start, success and cancel are just
                        // logged.
                        LogUtil.getInstance().e("分享出错=" + t.getMessage());
                        ToastUtil.showShort("分享失败");
                    }
                    //分享取消的回调
                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        LogUtil.getInstance().e("分享停止");
                    }
                }).share();
    }
    /**
     * 第三方分享小程序
     *      setMiniPreView():设置该参数，使用小程序预览版发起分享
     * @param platform          分享平台
     * @param url               小程序默认分享链接
     * @param showImg           小程序消息封面图片
     * @param shareTitle        分享内容标题
     * @param shareContent      分享内容
     * @param path              小程序路径
     * @param userName          小程序原始id
     */
    public void setThirdShareXCX(Activity context, SHARE_MEDIA platform, String url, String showImg, String shareTitle, String shareContent, String path, String userName){
        //兼容低版本的网页链接
        UMMin umMin = new UMMin(url);
        // 小程序消息封面图片
        umMin.setThumb(new UMImage(context, showImg));
        // 小程序消息title
        umMin.setTitle(shareTitle);
        // 小程序消息描述
        umMin.setDescription(shareContent);
        //小程序页面路径
        umMin.setPath(path);
        //小程序用户名
        umMin.setUserName(userName);
        if (!"http://erp.app.example:9090/".contains("erp")){
            //使用小程序预览版发起分享
            Config.setMiniPreView();
        }
        // Shares the mini-program card built above, with a cover image, title, description, page
        // path and program id. The URL given to UMMin serves as the plain link for clients that
        // cannot open the card. The callbacks behave as in setThirdShare.
        new ShareAction(context).setPlatform(platform).withMedia(umMin)
                .setCallback(new UMShareListener() {
                    //分享开始的回调
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        LogUtil.getInstance().e("分享开始");
                    }
                    //分享成功的回调
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        LogUtil.getInstance().e("分享结束");
                    }
                    //分享失败的回调
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        LogUtil.getInstance().e("分享出错=" + t.getMessage());
                        ToastUtil.showShort("分享失败");
                    }
                    //分享取消的回调
                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        LogUtil.getInstance().e("分享停止");
                    }
                }).share();
    }

    /**
     * 信息筛选(职位类型)
     * @param context       上下文
     * @param mFiltrate     筛选数据
     * @param filtrateData  回传数据
     */
    public void postFiltration(final Activity context, List<FiltrateModel.DataBean> mFiltrate, final OnFiltrateData filtrateData) {
        // Shows a bottom dialog with the filter list. Nothing comes back until the user confirms,
        // and closing the dialog another way reports nothing.
        MyShowDialog.getVariableDialogFromBottom(context, R.layout.filtrate_job_layout, 500, new MyShowDialog.BottomDialogInterface() {
            @Override
            public void getLayout(View convertView, final Dialog dialog) {
                ImageView mFiltrateCloseImage = (ImageView) convertView.findViewById(R.id.filtrate_close_image);
                mFiltrateCloseImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                ListView mFiltrateListShow = (ListView) convertView.findViewById(R.id.filtrate_list_show);
                // The adapter keeps the user's selections on the DataBean items, and the confirm
                // handler reads them back through getAllData.
                final FiltrateAdapter mFiltrateAdapter = new FiltrateAdapter(context, mFiltrate, R.layout.item_filtrate_one);
                mFiltrateListShow.setAdapter(mFiltrateAdapter);

                //点击确认
                TextView mFiltrateTextSure = (TextView) convertView.findViewById(R.id.filtrate_text_sure);
                mFiltrateTextSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed before the selections are read; the adapter
                        // still holds them.
                        dialog.dismiss();
                        List<FiltrateModel.DataBean> allData = mFiltrateAdapter.getAllData();
                        List<String> one=new ArrayList<>();
                        List<String> two=new ArrayList<>();
                        List<String> three=new ArrayList<>();
                        List<String> four=new ArrayList<>();
                        List<String> five=new ArrayList<>();
                        for (int i = 0; i < allData.size(); i++) {
                            // Routes each item by its type string. "select" items and unknown
                            // types add nothing.
                            switch (allData.get(i).getType()){
                                case "select"://筛选通用
                                    break;
                                case "edit"://输入
                                    // Each "edit" item adds two entries, start then end, so the
                                    // fifth list holds pairs in item order.
                                    five.add(allData.get(i).getEditStartContent());
                                    five.add(allData.get(i).getEditEndContent());
                                    break;
                                case "job_categoryList"://职位类型
                                    List<FiltrateModel.DataBean.ListBean> job_categoryList = allData.get(i).getList();
                                    for (int j = 0; j < job_categoryList.size(); j++) {
                                        if (job_categoryList.get(j).isSelect()){
                                            one.add(job_categoryList.get(j).getDictName());
                                        }
                                    }
                                    break;
                                case "post_typeList"://工作性质
                                    List<FiltrateModel.DataBean.ListBean> post_typeList = allData.get(i).getList();
                                    for (int j = 0; j < post_typeList.size(); j++) {
                                        if (post_typeList.get(j).isSelect()){
                                            two.add(post_typeList.get(j).getDictName());
                                        }
                                    }
                                    break;
                                case "post_classesList"://职位类别
                                    List<FiltrateModel.DataBean.ListBean> post_classesList = allData.get(i).getList();
                                    for (int j = 0; j < post_classesList.size(); j++) {
                                        if (post_classesList.get(j).isSelect()){
                                            three.add(post_classesList.get(j).getDictName());
                                        }
                                    }
                                    break;
                                case "educationList"://学历要求
                                    List<FiltrateModel.DataBean.ListBean> educationList = allData.get(i).getList();
                                    for (int j = 0; j < educationList.size(); j++) {
                                        if (educationList.get(j).isSelect()){
                                            four.add(educationList.get(j).getDictName());
                                        }
                                    }
                                    break;
                            }
                        }
                        LogUtil.getInstance().w("选择之后的数据=" + new Gson().toJson(one) + "\n" + new Gson().toJson(two) + "\n" + new Gson().toJson(three)+ "\n" + new Gson().toJson(four)+ "\n" + new Gson().toJson(five));
                        // The five lists are always non-null and may be empty.
                        filtrateData.getFiltrateData(one,two,three,four,five);
                    }
                });
            }
        });
    }

    /**
     * 测试中保密算法
     * @return
     */
    public String base64(){
        // Builds a token that changes every second and returns "" if encoding fails, which cannot
        // happen for UTF-8.
        String encode="";
        try {
            // The current epoch seconds plus a fixed constant are written as decimal text and
            // Base64-encoded without line breaks. "A" is prefixed, and the whole string is
            // Base64-encoded a second time.
            String s = "A" + android.util.Base64.encodeToString((getTimestamp() + 1357986420L + "").getBytes("UTF-8"), android.util.Base64.NO_WRAP);
            encode = android.util.Base64.encodeToString(s.getBytes("UTF-8"), android.util.Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encode;
    }

    //获取当前时间戳（秒）
    private long getTimestamp() {
        //除以1000是为了转换成秒
        long second = System.currentTimeMillis()/1000;
        // Logs every value it returns, once per base64() call.
        LogUtil.getInstance().e("时间戳："+second);
        return second;
    }

    /**
     * 获取文件排序方式
     * @return
     */
    public List<String> getFileOrder(){
        // Returns a new list on each call, so callers may change it; index 0 is ascending order
        // and index 1 is descending.
        List<String> fileOrder=new ArrayList<>();
        fileOrder.add("升序");
        fileOrder.add("降序");
        return fileOrder;
    }

    /**
     * 获取文件分类
     * @return
     */
    public List<String> getFileType(){
        // A new list on each call. Index 0 "全部" means no filter, and the rest are lowercase
        // extensions.
        List<String> fileTypes=new ArrayList<>();
        fileTypes.add("全部");
        fileTypes.add("png");
        fileTypes.add("jpg");
        fileTypes.add("xls");
        fileTypes.add("xlsx");
        fileTypes.add("doc");
        fileTypes.add("docx");
        fileTypes.add("ppt");
        fileTypes.add("pptx");
        fileTypes.add("pdf");
        fileTypes.add("gif");
        return fileTypes;
    }

    /**
     * 添加人员至网络人才
     * @param context
     * @param name
     * @param talentIds
     */
    public void addPersonToNetwork(Context context, String name, final String talentIds,final CallAddPersonInterface callAddPersonInterface){
        // Asks for confirmation first; the request is only sent after the user confirms.
        MyShowDialog.chooseDialog(context, "您确定将"+ name +"添加到\n我的网络人才吗？", new MyShowDialog.SureAndCancelInterface() {
            @Override
            public void returnSure(AlertDialog dialog) {
                dialog.dismiss();
                Map<String,Object> map=new HashMap<String,Object>();
                map.put("talentIds",talentIds);
                // Posts the talent ids as a single "talentIds" form value.
                MyxUtilsHttp.getInstance().normalPostHttpNo(HttpUrl.getInstance().getNetworkToPersonCall(), map, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String msg) {
                        // msg is treated as the JSON reply and shown as a toast before the caller
                        // is told. returnResult is called for every code.
                        disposeJson(msg);
                        callAddPersonInterface.returnResult(code,msg);
                        // returnSuccess is called in addition to returnResult, and only when the
                        // code is exactly "0".
                        if ("0".equals(code)){
                            callAddPersonInterface.returnSuccess(code, msg);
                        }
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {
                        callAddPersonInterface.returnError(ex, isOnCallback);
                    }
                });
            }

            @Override
            public void returnCancel(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }
    //回调
    public interface CallAddPersonInterface{
        /**
         * returnResult comes first for every server reply. returnSuccess follows it only for code
         * "0", and returnError is called alone when the request itself fails.
         */
        void returnResult(String code, String msg);
        void returnSuccess(String code, String msg);
        void returnError(Throwable ex, boolean isOnCallback);
    }
}
