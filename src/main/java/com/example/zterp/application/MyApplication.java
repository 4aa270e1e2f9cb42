/*
 * Process-wide application class. It enables MultiDex, initializes the analytics, push, messaging,
 * emoji, database, sharing and captcha libraries once at startup, and keeps session and cached
 * lookup data in static fields. Any class can read or write these statics, so they act as shared
 * mutable state for the whole process. The string fields start empty, and the list fields start
 * empty rather than null. The static context is set in onCreate, so getContext returns null before
 * that.
 */
package com.example.zterp.application;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.baidu.mobstat.StatService;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.model.FiltrateModel;
import com.example.zterp.model.RemindDialogModel;
import com.green.hand.library.EmojiManager;
import com.qipeng.captcha.QPCaptcha;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.xutils.x;

public class MyApplication extends Application {

    /**
     * This holds the application context, not an Activity, so keeping it in a static field does
     * not hold any screen in memory.
     */
    public static Context context; //全局上下文
    public static int widthDisplay; //屏幕宽度
    public static int heightDisplay; //屏幕高度

    public static String token = "";    //登录标示
    public static String userId = "";   //登录者ID
    public static String userName = "";    //登录者名字
    public static String isZhaoPin = "";   //判断用户是招聘方还是求职者
    public static String departmentName = ""; //用户部门
    public static String departmentId = ""; //用户部门ID

    public static String imagePath = "";    //上传工作圈图片的的地址
    public static DictionaryModel.DataBean dictionary = new DictionaryModel.DataBean();
    public static List<String> companyType = new ArrayList<>(); //企业性质
    public static List<String> workClass = new ArrayList<>(); //工作类别
    public static List<FiltrateModel.DataBean> postFiltrateData = new ArrayList<>();  //当前城市筛选数据

    public static List<RemindDialogModel.DataBean.MsgboxListBean> remindDialogList = new ArrayList<>(); //审批提醒Dialog数据
    public static String type = "Android";
    public static boolean isCamera = true;  //判断用户选择拍照还是取消拍照
    public static String city = "";    //用户所在城市
    public static int noticeUnCount = 0; //首页消息Fragment未读消息个数
    public static int waitUnCount = 0; //首页审批Fragment未读消息个数

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex must be installed here, before onCreate, so classes from secondary dex files
        // can load when the libraries below initialize.
        super.attachBaseContext(base);
        //防止MethodCountOverflow错误
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        //开启百度统计
        StatService.setDebugOn(false);
        StatService.setAppKey("YOUR_BAIDU_STAT_APP_KEY");
        StatService.setStartType(true);
        StatService.autoTrace(this);

        // The statistics setup above runs before super.onCreate. Everything below runs once per
        // process, after the framework's own onCreate.
        super.onCreate();
        //获取全局Context对象
        context = getApplicationContext();
        // xUtils has to be initialized before MyxUtilsHttp issues any request.
        x.Ext.init(this);
        //开启极光推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        JMessageClient.init(this, true);
        //初始化gif表情
        EmojiManager.init(this);
        //初始化数据库
        LitePal.initialize(this);
        //微信分享
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(true);
        {   //其他平台的 appid 和 appkey，在 umeng 后台申请
            //微信 appid appsecret
            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        }
        //初始化验证码
        QPCaptcha.getInstance().init(this, "YOUR_CAPTCHA_APP_ID");
    }

    public static Context getContext() {
        return context;
    }

    /**
     * This only delegates to the framework. Android does not call onTerminate on real devices, so
     * cleanup cannot rely on it.
     */
    @Override
    public void onTerminate() {
        // 程序终止的时候执行
        super.onTerminate();
    }

}
