/*
 * Converts coordinates between Baidu's BD-09 and GCJ-02 systems and checks whether each of three
 * map apps is present. It also launches navigation in one of those apps through a VIEW intent
 * carrying a scheme URI. Each open method builds the route URI, adds the start point only when
 * curLat is nonzero, and then targets the app by package name. openBaiDuNavi first runs both
 * points through gaoDeToBaidu, while the other two launchers pass coordinates through as given.
 */
package com.example.zterp.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;

import java.io.File;

public class MapUtil {
    /**
     * 高德地图 packagename
     */
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";

    /**
     * 百度地图包名
     */
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";

    /**
     * 腾讯地图包名
     */
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    /**
     * 判断是否安装了高德地图
     */
    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);

    }

    /**
     * 判断是否安装了百度地图
     */
    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);

    }

    /**
     * 判断是否安装了腾讯地图
     */
    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    /**
     * Presence is judged by whether a directory named after the package exists under /data/data.
     */
    private static boolean isInstallPackage(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }

    /**
     * 百度地图坐标系统转换成高德地图坐标系
     * 52.35987755982988 = 3000 * PI / 180
     * @param lat
     * @param lng
     * @return (gd_lng, gd_lat)
     */
    public static double[] bdToGaoDe(double lat, double lng) {
        // Removes the BD-09 offset first (0.0065 from longitude, 0.006 from latitude), then
        // corrects radius and angle in polar form and converts back; the result is ordered
        // longitude first.
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        double gd_lng = z * Math.cos(theta);
        double gd_lat = z * Math.sin(theta);
        return new double[]{gd_lng, gd_lat};
    }

    /**
     * 高德坐标系转百度坐标系
     * @param lat
     * @param lon
     */
    private static double[] gaoDeToBaidu(double lat, double lon) {
        // Mirrors bdToGaoDe: the radius and angle corrections are added instead of subtracted, and
        // the offsets are added after converting back from polar form.
        double x = lat, y = lon;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        double bd_lat = z * Math.cos(theta) + 0.0065;
        double bd_lon = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lat, bd_lon};
    }

    /**
     * 百度坐标系 (BD-09) 转换成 国测局坐标系（GCJ-02）
     *
     * @param loc(bd_lat,bd_lng)
     * @return(gc_lat,gc_lng)
     */
    public static LatLng BD09ToGCJ02(LatLng loc) {
        // Same arithmetic as bdToGaoDe, but it reads and returns a LatLng, whose constructor takes
        // latitude first.
        double x = loc.longitude - 0.0065, y = loc.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        double gc_lng = z * Math.cos(theta);
        double gc_lat = z * Math.sin(theta);
        return new LatLng(gc_lat, gc_lng);
    }

    /**
     * 国测局坐标系（GCJ-02） 转换成 百度坐标系 (BD-09)
     *
     * @param loc(gc_lat,gc_lng)
     * @return(bd_lat,bd_lng)
     */
    public static LatLng GCJ02ToBD09(LatLng loc) {
        // Inverse of BD09ToGCJ02: the corrections are added in polar form, and the offsets are
        // added last rather than subtracted first.
        double z = Math.sqrt(loc.longitude * loc.longitude + loc.latitude * loc.latitude) + 0.00002 * Math.sin(loc.latitude * 52.35987755982988);
        double theta = Math.atan2(loc.latitude, loc.longitude) + 0.000003 * Math.cos(loc.longitude * 52.35987755982988);
        double bd_lat = z * Math.sin(theta) + 0.006;
        double bd_lng = z * Math.cos(theta) + 0.0065;
        return new LatLng(bd_lat, bd_lng);
    }


    /**
     * Coordinates go into the URI unconverted, and names are appended URI-encoded.
     */
    public static void openGaoDeNavi(Context context,double curLat, double curLon, String curName,double destinationLat, double destinationLon, String destinationName) {
        StringBuilder sb = new StringBuilder();
        //跳转到高德地图
        sb.append("amapuri://route/plan?sourceApplication=exampleapp");
        // A curLat of exactly 0 omits the start parameters, so a start point on the equator is
        // dropped as well.
        if (curLat != 0){
            sb.append("&sname="+Uri.encode(curName));
            sb.append("&slat="+curLat);
            sb.append("&slon="+curLon);
        }
        sb.append("&dlat=" + destinationLat).append("&dlon=" + destinationLon).append("&dname="+Uri.encode(destinationName)).append("&dev=0").append("&t=0");
        Intent intent = new Intent("android.intent.action.VIEW");
        // setPackage restricts the intent to that one app, so startActivity throws
        // ActivityNotFoundException when it is absent; isGdMapInstalled can rule that out
        // beforehand.
        intent.setPackage("com.autonavi.minimap");
        intent.setData(Uri.parse(sb.toString()));
        context.startActivity(intent);
    }

    public static void openTencentMap(Context context,double curLat, double curLon,String curName, double destinationLat, double destinationLon, String destinationName) {
        StringBuilder sb = new StringBuilder();
        //跳转到腾讯地图
        sb.append("qqmap://map/routeplan?type=drive&policy=0&referer=exampleapp");
        if(curLat != 0){
            sb.append("&from="+Uri.encode(curName));
            // Tencent takes each point as one comma-joined lat,lng value rather than as separate
            // parameters.
            sb.append("&fromcoord="+curLat+","+curLon);
        }
        sb.append("&to="+Uri.encode(destinationName));
        sb.append("&tocoord="+destinationLat+","+destinationLon);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.tencent.map");
        intent.setData(Uri.parse(sb.toString()));
        context.startActivity(intent);
    }

    public static void openBaiDuNavi(Context context,double curLat, double curLon, String curName,double destinationLat, double destinationLon, String destinationName) {
        // Both points pass through gaoDeToBaidu before use, whereas the other two launchers send
        // them unchanged.
        double[] gaoDeToBaidu = gaoDeToBaidu(destinationLat, destinationLon);
        destinationLat = gaoDeToBaidu[0];
        destinationLon = gaoDeToBaidu[1];
        StringBuilder sb = new StringBuilder();
        sb.append("baidumap://map/direction?mode=driving&");
        if(curLat != 0){
            double[] baidu = gaoDeToBaidu(curLat, curLon);
            curLat = baidu[0];
            curLon = baidu[1];
            sb.append("origin=latlng:");
            sb.append(curLat);
            sb.append(",");
            sb.append(curLon);
            // Baidu packs coordinates and name into one origin value, separated by |name:, with
            // the name URI-encoded.
            sb.append("|name:");
            sb.append(Uri.encode(curName));
        }
        sb.append( "&destination=latlng:"+destinationLat+","+destinationLon+"|name:"+Uri.encode(destinationName));
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.baidu.BaiduMap");
        intent.setData(Uri.parse(sb.toString()));
        context.startActivity(intent);
    }
}
