/*
 * Lets the user pick a work address by dragging a map under a fixed pin image. Each time the
 * camera comes to rest, the centre coordinates are stored and sent for asynchronous reverse
 * geocoding, and the answer fills the address box and city label. On open, the map is centred on
 * the caller's previous address and coordinates when these are given, and otherwise on a one-shot
 * device location fix. The right title action returns the edited address, the last centre as
 * strings, and the city, district and province to the caller through setResult. The activity
 * forwards its lifecycle calls to the MapView.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;

import java.util.List;

// 地址选择类
public class SelectAddressActivity extends BaseActivity implements AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.selectAddress_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.selectAddress_text_cityShow)
    TextView mTextCityShow;
    @BindView(R.id.selectAddress_map_view)
    MapView mMapView;
    @BindView(R.id.selectAddress_edit_addressShow)
    EditText mEditAddressShow;
    @BindView(R.id.selectAddress_image_location)
    ImageView mImageLocation;

    /**
     * Pin image height in pixels, read on the first pre-draw pass and 0 until then; setMapLocation
     * bounces the pin by half of it.
     */
    private int pinHeight;
    private GeocodeSearch geocoderSearch;

    /**
     * Last camera centre as strings, written by onCameraChangeFinish and returned as result
     * extras; they stay null if the camera never came to rest.
     */
    private String lat;
    private String lng;
    private Double toLat;
    private Double toLng;
    /**
     * Device position and address from the location listener.
     */
    private double fromLat;
    private double fromLng;
    private String toAddress;
    private String fromAddress;
    /**
     * Filled only by a successful reverse geocode, so they are null in the result if none has
     * succeeded yet.
     */
    private String locationCity;
    private String locationDistrict;
    private String locationProvince;
    private String type;

    /**
     * Zoom at the last camera stop, reused by onGeocodeSearched so that jumping to a geocoded
     * point keeps the user's zoom.
     */
    private float mapZoom;
    /**
     * Non-empty while a previous address from the caller must win over the first location fix; the
     * listener clears it on that fix.
     */
    private String lastAddress = "";

    MyLocationStyle myLocationStyle;//定位蓝点样式
    /**
     * Taken once from mMapView in initView and used by every camera move.
     */
    AMap aMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        ButterKnife.bind(this);
        mMapView.onCreate(savedInstanceState);//显示地图，管理地图生命周期

        // initView needs the views bound above; setData does nothing yet.
        initView();
        setData();
        setListener();
    }

    private void setData() {

    }

    private void initView() {
        mTopTitle.setTitleValue("工作地址");
        // Only when type is "add" does the right title action get its save label; its click
        // listener is set either way in setListener.
        type = getIntent().getStringExtra("type");
        if ("add".equals(type)) {
            mTopTitle.setRightLinearOneValue("保存");
        }

        // All three values come from actionStart. lastLat and lastLng must parse as doubles
        // whenever lastAddress is non-empty, because they are used below without a check.
        lastAddress = getIntent().getStringExtra("lastAddress");
        String lastLat = getIntent().getStringExtra("lat");
        String lastLng = getIntent().getStringExtra("lng");

        // Geocoding answers arrive later on onRegeocodeSearched or onGeocodeSearched of this
        // activity.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);

        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(false);//不显示定位蓝点
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//定位一次，且将视角移动到地图中心点。
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // Every camera stop then reaches onCameraChangeFinish, which stores the centre and starts
        // reverse geocoding.
        aMap.setOnCameraChangeListener(this);

        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                LogUtil.getInstance().e("地图定位监听=" + new Gson().toJson(location));
                fromLat = location.getLatitude();
                fromLng = location.getLongitude();
                // The casts assume the map's location source delivers an Inner_3dMap_location,
                // which carries the address and city.
                fromAddress = ((Inner_3dMap_location) location).getAddress();
                String city = ((Inner_3dMap_location) location).getCity();
                // With no previous address, the fix centres the map at zoom 17 and shows the city.
                // With one, the camera stays on the previous coordinates and lastAddress is
                // cleared, so any later fix is handled as the no-address case.
                if (TextUtils.isEmpty(lastAddress)) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 17));
                    mTextCityShow.setText(city);
                } else {
                    lastAddress = "";
                }
            }
        });

        if (!TextUtils.isEmpty(lastAddress)){
            mEditAddressShow.setText(lastAddress);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(lastLat), Double.valueOf(lastLng)), 17));
        }
    }

    /**
     * Asks for the address within a 200 metre radius of the point in "autonavi" coordinates; the
     * answer comes back in onRegeocodeSearched.
     */
    private void locationToAddress(double lat, double lon) {
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lon), 200, "autonavi");
        geocoderSearch.getFromLocationAsyn(query);
    }

    private void setListener() {
        // The pin's height is only known after layout, so it is read on the first pre-draw. The
        // listener removes itself so the read happens once, and returning true lets that frame
        // draw.
        mImageLocation.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mImageLocation.getViewTreeObserver().removeOnPreDrawListener(this);
                pinHeight = mImageLocation.getHeight();
                return true;
            }
        });

        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // lat and lng are the last camera centre, so they do not follow any text the user
                // typed into the address box by hand.
                intent.putExtra("address", CommonUtils.newInstance().checkLocation(mEditAddressShow.getText().toString()));
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("locationCity", locationCity);
                intent.putExtra("locationDistrict", locationDistrict);
                intent.putExtra("locationProvince", locationProvince);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 开启Image的Animation动画
     */
    private void setMapLocation() {
        // Integer division gives the lift: with pinHeight 81 the pin rises 40 px. The animation
        // takes 500 ms up, repeats once in reverse for 500 ms back down, and fillAfter false
        // leaves the pin at its resting place.
        Animation translateAnimation = new TranslateAnimation(0, 0, 0, -pinHeight / 2);
        translateAnimation.setDuration(500);
        translateAnimation.setRepeatCount(1);
        translateAnimation.setFillAfter(false);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        mImageLocation.startAnimation(translateAnimation);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * Runs only when movement ends (onCameraChange is empty), so one geocode request is sent per
     * drag, not one per frame.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LogUtil.getInstance().e("地图移动结束位置=" + new Gson().toJson(cameraPosition));
        lat = cameraPosition.target.latitude + "";
        lng = cameraPosition.target.longitude + "";
        toLat = cameraPosition.target.latitude;
        toLng = cameraPosition.target.longitude;
        mapZoom = cameraPosition.zoom;
        locationToAddress(cameraPosition.target.latitude, cameraPosition.target.longitude);
        setMapLocation();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int i) {
        // A failed or empty answer returns early, leaving the address fields and text as they
        // were.
        if (i != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
            return;
        }
        RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
        toAddress = regeocodeAddress.getFormatAddress();
        locationCity = regeocodeAddress.getCity();
        locationDistrict = regeocodeAddress.getDistrict();
        locationProvince = regeocodeAddress.getProvince();
        mEditAddressShow.setText(toAddress);
        mTextCityShow.setText(locationCity);
        // Puts the cursor after the new text so the user can keep typing at the end.
        mEditAddressShow.setSelection(mEditAddressShow.getText().toString().length());
        LogUtil.getInstance().e("逆地理编码=" + locationCity + "---" + locationDistrict + "---" + toAddress);
    }

    /**
     * Shows the first match and moves the camera there at the stored zoom.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        List<GeocodeAddress> list = geocodeResult.getGeocodeAddressList();
        String address = list.get(0).getFormatAddress();
        double lat = list.get(0).getLatLonPoint().getLatitude();
        double lon = list.get(0).getLatLonPoint().getLongitude();
        LogUtil.getInstance().e("地理编码=" + lat + "---" + lon);
        mEditAddressShow.setText(address);
        mEditAddressShow.setSelection(mEditAddressShow.getText().toString().length());
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), mapZoom));
    }

    /**
     * The caller gets the result in onActivityResult under request code 2002. lat and lng must be
     * numeric strings when lastAddress is non-empty.
     */
    public static void actionStart(Activity context, String lastAddress, String lat, String lng, String type) {
        Intent intent = new Intent(context, SelectAddressActivity.class);
        intent.putExtra("lastAddress", lastAddress);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, 2002);
    }

    /**
     * Each lifecycle override calls super first, then passes the same event to the MapView, which
     * needs these calls to manage its rendering and state.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
}
