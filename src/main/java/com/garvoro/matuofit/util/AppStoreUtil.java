package com.garvoro.matuofit.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.garvoro.util.DeviceInfoUtils;

public class AppStoreUtil {

    private static final String GOOGLE_PLAY_STORE_PACKAGE_NAME = "com.android.vending";

    private static final String XIAOMI_APP_STORE_PACKAGE_NAME = "com.xiaomi.market";

    //华为应用市场包名
    private static final String HUAWEI_APP_STORE_PACKAGE_NAME = "com.huawei.appmarket";

    //vivo应用市场包名
    private static final String VIVO_APP_STORE_PACKAGE_NAME = "com.bbk.appstore";

    //荣耀应用市场包名
    private static final String HONOR_APP_STORE_PACKAGE_NAME = "com.hihonor.appmarket";

    //oppo应用市场包名
    private static final String OPPO_APP_STORE_PACKAGE_NAME = "com.oppo.market";

    private static final String DOWNLOAD_URL = "https://app.example/download";

    public static void toAppUpdate(Context context){
        // Brands are matched with contains on the lowercased manufacturer. For example, "Xiaomi"
        // becomes "xiaomi" and takes the Xiaomi branch. google and huawei are tested before the
        // grouped brands.
        String brand = DeviceInfoUtils.getManufacturer().toLowerCase();
        if(brand.contains("google")){
            toGoogleStore(context);
        }else if(brand.contains("huawei")){
            toStore(context,HUAWEI_APP_STORE_PACKAGE_NAME);
        }else if(isSupportModel(brand)){
            // The branch order decides which store is used when a brand string contains more than
            // one name.
            if(brand.contains("vivo")) {
                toStore(context,VIVO_APP_STORE_PACKAGE_NAME);
            }else if(brand.contains("xiaomi") || brand.contains("redmi")){
                toXiaoMiStore(context,XIAOMI_APP_STORE_PACKAGE_NAME);
            }else if(brand.contains("honor")){
                toStore(context,HONOR_APP_STORE_PACKAGE_NAME);
            }else if(brand.contains("oppo")){
                toStore(context,OPPO_APP_STORE_PACKAGE_NAME);
            }else {
                toServiceDownload(context);
            }
        }else {
            // Manufacturers that contain none of the supported names go straight to the download
            // URL.
            toServiceDownload(context);
        }
    }

    /**
     * Returns true when the brand contains any one of the names that toAppUpdate handles.
     */
    private static boolean isSupportModel(String model){
        return (model.contains("google") || model.contains("huawei") || model.contains("xiaomi")
                || model.contains("redmi") || model.contains("honor") || model.contains("vivo") || model.contains("oppo"));
    }

    /**
     * 判断手机市场是否存在该应用市场包
     */
    private static boolean checkPackage(Context context, String marketPkg) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(marketPkg);
        intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
        return intent.resolveActivity(pm) != null;
    }

    /**
     * 去应用市场下载
     */
    private static void toDownload(Context context,String marketPackage){
        // There is no resolve check here, so startActivity throws ActivityNotFoundException if
        // marketPackage cannot handle the link.
        String pkg = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format("market://details?id=%1$s", pkg)));
        //设置应用市场包名,
        intent.setPackage(marketPackage);
        context.startActivity(intent);
    }

    /**
     * 本地没有应用市场就用服务端下载
     */
    private static void toServiceDownload(Context context){
        // Opens DOWNLOAD_URL with ACTION_VIEW, which is usually handled by a browser. Every store
        // path that cannot resolve an activity ends here.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(DOWNLOAD_URL));
        context.startActivity(intent);
    }

    private static void toStore(Context context,String pkg){
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(pkg);
        intent.setData(Uri.parse("market://details?id=" + packageName));
        if (intent.resolveActivity(packageManager) != null) {
            context.startActivity(intent);
        }else {
            toServiceDownload(context);
        }
    }

    private static void toGoogleStore(Context context){
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Same flow as toStore, with the package fixed to Google Play.
        intent.setPackage(GOOGLE_PLAY_STORE_PACKAGE_NAME);
        intent.setData(Uri.parse("market://details?id=" + packageName));
        if (intent.resolveActivity(packageManager) != null) {
            context.startActivity(intent);
        }else {
            toServiceDownload(context);
        }
    }

    private static void toXiaoMiStore(Context context,String pkg){
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://app.mi.com/details?id=" + packageName));
        context.startActivity(intent);
    }

}
