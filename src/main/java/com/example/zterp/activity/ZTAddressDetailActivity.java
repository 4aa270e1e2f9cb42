/*
 * Shows one store's name, address and route text on an AMap map, and lets the user share or
 * navigate to that store. actionStart passes storeId as an intent extra. initView reads it and
 * sets up the map, then setData posts it and, on response, fills the destination fields, centres
 * the camera and adds a marker. The location listener keeps the current-position fields up to
 * date, and the share button and navigation dialog read both sets of fields. The map view gets its
 * lifecycle calls forwarded from this activity's own callbacks.
 */
package com.example.zterp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MapUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ZTAddressDetailModel;
import com.example.zterp.view.TopTitleView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.xutils.common.Callback;

import java.util.HashMap;
import java.util.Map;

// 门店地址详情
public class ZTAddressDetailActivity extends BaseActivity implements AMap.OnMyLocationChangeListener {

    @BindView(R.id.ztAddressDetail_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.ztAddressDetail_map_view)
    TextureMapView mMapView;
    @BindView(R.id.ztAddressDetail_name_text)
    TextView mNameText; // 名称
    @BindView(R.id.ztAddressDetail_address_text)
    TextView mAddressText; // 地址
    @BindView(R.id.ztAddressDetail_path_text)
    TextView mPathText; // 路径

    private MyxUtilsHttp xUtils;
    /**
     * Read from the "storeId" extra; null if the activity was started without it.
     */
    private String storeId;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private UiSettings mUiSettings;
    private String fromAddress; //  当前地址
    /**
     * These stay 0.0 and fromAddress stays null until onMyLocationChange first runs.
     */
    private double fromLat, fromLng; // 当前导航位置
    private String toAddress; // 目的地址名
    private String toName; // 目的名
    /**
     * Boxed values, null until the detail response sets them in getDataList.
     */
    private Double toLat, toLng; // 目的地经纬度


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ztaddress_detail);
        ButterKnife.bind(this);
        // The map view must receive onCreate with the saved state before setMapView calls getMap.
        mMapView.onCreate(savedInstanceState);
        initView(); // 设置
        setData();  // 获取数据
        setListener(); // 点击事件
    }

    /*
       设置
     */
    private void initView() {
        mTopTitle.setTitleValue("地址详情");
        // Adds the share icon and text as the right-hand title item; its click handler is attached
        // in setListener.
        mTopTitle.setRightTextImgOneValue(null, getResources().getDrawable(R.drawable.zt_address_share), null, null, 0, "分享");
        storeId = getIntent().getStringExtra("storeId");
        xUtils = MyxUtilsHttp.getInstance();
        setMapView();
    }

    /*
       加载地图
     */
    private void setMapView() {
        // The map controller is fetched only once, even if setMapView runs again.
        if (aMap == null) {
            aMap = mMapView.getMap(); //初始化地图控制器对象
        }
        // 定位小蓝点，设置定位模式
        myLocationStyle = new MyLocationStyle();
        // The location mode is set on the style before the style is applied to the map below.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        // 设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false表示移除定位小蓝点
        myLocationStyle.showMyLocation(false);

        // With the blue dot hidden, location tracking serves only to feed onMyLocationChange.
        aMap.setMyLocationStyle(myLocationStyle);
        // 设置移动定位按钮是否可点击
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        // 开启定位
        aMap.setMyLocationEnabled(true);
        // Each location fix from here on updates fromLat, fromLng and fromAddress through
        // onMyLocationChange.
        aMap.setOnMyLocationChangeListener(this);
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setScaleControlsEnabled(false); // 设置比例尺控件是否可见。
    }

    /*
       获取数据
     */
    private void setData() {
        Map<String, Object> mMap = new HashMap<>();
        // The store to load is given by the id passed in through actionStart.
        mMap.put("storeId", storeId); // 门店ID
        xUtils.requestPostHttp(HttpUrl.getInstance().getZTAddressDetail(), mMap, ZTAddressDetailModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getCancelled(Callback.CancelledException ex) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getDataList(Object object) {
                ZTAddressDetailModel addressModel = (ZTAddressDetailModel) object; // json数据源
                ZTAddressDetailModel.DataBean mModel = addressModel.getData();
                // Converted to Double here so the LatLng, marker, share link and navigation calls
                // all use these numbers.
                toLat = Double.valueOf(mModel.getLat());
                toLng = Double.valueOf(mModel.getLng());
                toAddress = mModel.getAddress();
                toName = mModel.getName();
                mNameText.setText(toName);
                mAddressText.setText(mModel.getAddress());
                // The route line is hidden when its text is null or empty and shown otherwise;
                // setText below runs in both cases.
                if (TextUtils.isEmpty(mModel.getPath())) {
                    mPathText.setVisibility(View.GONE);
                } else {
                    mPathText.setVisibility(View.VISIBLE);
                }
                mPathText.setText(mModel.getPath());
                // 移动到门店位置
                LatLng location = new LatLng(toLat, toLng);
                // Moves the camera straight to the store at zoom level 8, with no animation.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 8)); // 设置定位中心点，地图的放大级别
                // This must come after toLat and toLng are set above, because setAllMarker builds
                // its position from them.
                setAllMarker(); // 设置定位 marker 点
            }
        });
    }

    // 设置定位 marker
    private void setAllMarker() {
        // The marker uses the same coordinates the camera was moved to.
        LatLng latLngBD = new LatLng(toLat, toLng); // 门店经纬度
        // 添加定位图标
        MarkerOptions markerOption = new MarkerOptions()
                .position(latLngBD) // 坐标
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.drawable.zt_address_location))); // 自定义图标
        // Only one detail request runs per screen, so this adds a single store marker.
        aMap.addMarker(markerOption); // 地图设置 marker 点
    }

    /*
        监听事件
     */
    private void setListener() {
        // 返回事件
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 分享
        mTopTitle.setRightTextImgOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link puts longitude before latitude and encodes the address with Uri.encode,
                // so spaces and non-ASCII characters stay valid in the query.
                String shareUrl = "https://m.amap.com/navi/?dest=" + toLng + "," + toLat + "&destName=" + Uri.encode(toAddress) + "&key=YOUR_AMAP_KEY"; // 高德分享链接
                // Shares the link to WeChat through CommonUtils, together with the store's name
                // and address.
                CommonUtils.newInstance().setThirdShare(ZTAddressDetailActivity.this,
                        SHARE_MEDIA.WEIXIN,
                        shareUrl,
                        toName,
                        toAddress);
            }
        });
    }

    /*
         底部弹框选择第三方导航
      */
    private void getNavigation() {
        // Reached only from onViewClicked, so at least one of the three map apps is installed when
        // this builds the options.
        MyShowDialog.getVariableDialogFromBottom(this, R.layout.dialog_navigation_layout, 1, new MyShowDialog.BottomDialogInterface() {
            @Override
            public void getLayout(View view, final Dialog dialog) {
                LinearLayout mGaoDeLayout = (LinearLayout) view.findViewById(R.id.dialogNavigation_linear_gaode);
                // An option is hidden when its app is missing; its listener is still attached but
                // cannot be tapped while the option is hidden.
                if (!MapUtil.isGdMapInstalled()) {
                    mGaoDeLayout.setVisibility(View.GONE);
                }
                // 高德
                mGaoDeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the latest location fix as the start point and the store as the
                        // end point; before the first fix the start is 0.0, 0.0 with a null
                        // address.
                        MapUtil.openGaoDeNavi(ZTAddressDetailActivity.this, fromLat, fromLng,
                                fromAddress, toLat, toLng, toAddress);
                        // The dialog is closed after the navigation app has been asked to open.
                        dialog.dismiss();
                    }
                });
                LinearLayout mBaiDuLayout = (LinearLayout) view.findViewById(R.id.dialogNavigation_linear_baidu);
                if (!MapUtil.isBaiduMapInstalled()) {
                    mBaiDuLayout.setVisibility(View.GONE);
                }
                // 百度
                mBaiDuLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MapUtil.openBaiDuNavi(ZTAddressDetailActivity.this, fromLat, fromLng,
                                fromAddress, toLat, toLng, toAddress);
                        dialog.dismiss();
                    }
                });
                // 腾讯
                LinearLayout mTengXunLayout = (LinearLayout) view.findViewById(R.id.dialogNavigation_linear_tengxun);
                if (!MapUtil.isTencentMapInstalled()) {
                    mTengXunLayout.setVisibility(View.GONE);
                }
                mTengXunLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MapUtil.openTencentMap(ZTAddressDetailActivity.this, fromLat, fromLng,
                                fromAddress, toLat, toLng, toAddress);
                        dialog.dismiss();
                    }
                });
                // Cancel only closes the dialog.
                TextView mCancelText = (TextView) view.findViewById(R.id.dialog_report_text_cancel); // 取消
                mCancelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /*
       点击导航
     */
    @OnClick(R.id.ztAddressDetail_navigation_image)
    public void onViewClicked() {
        // The dialog opens only if at least one of the three apps is installed; otherwise a toast
        // appears, so the dialog never shows with every option hidden.
        if (MapUtil.isGdMapInstalled() ||
                MapUtil.isBaiduMapInstalled() ||
                MapUtil.isTencentMapInstalled()) {
            getNavigation();
        } else {
            Toast.makeText(this, "请安装高德，百度或腾讯地图", Toast.LENGTH_SHORT).show();
        }
    }

    // 监测位置变化
    @Override
    public void onMyLocationChange(Location location) {
        // The start point of the navigation dialog is refreshed on every fix.
        fromLat = location.getLatitude();
        // The cast depends on AMap delivering its own location subclass here, which carries the
        // street address that android.location.Location lacks.
        Inner_3dMap_location mLocation = (Inner_3dMap_location) location;
        fromAddress = mLocation.getAddress(); // 当前位置
        fromLng = location.getLongitude();
    }

    //地图
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }

    /*
          页面跳转
        */
    public static void actionStart(Context context, String storeId) {
        Intent mIntent = new Intent(context, ZTAddressDetailActivity.class);
        // The key must match the one initView reads with getStringExtra.
        mIntent.putExtra("storeId", storeId);
        context.startActivity(mIntent);
    }
}
