/*
 * Takes a single high-accuracy location fix through the AMap client on demand and reports either
 * coordinates plus an address string, or an error string, to one listener. getInstance always
 * builds a new object. Its constructor registers the object as the client's listener and prepares
 * options, but those options only reach the client when requestLocationData starts a fix. The
 * state field goes to POSITIONING when a fix starts, then to SUCCESS or ERROR when the callback
 * arrives. Each successful fix is also written to the operator's scratch storage, so the last
 * latitude, longitude and time can be read back later.
 */
package com.dorderex.sdk.android.code;

import android.content.Context;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.network.ErrorOperator;
import com.dorderex.sdk.android.code.util.Util;

/**
 * 定位管理类
 */
class LocationManager implements AMapLocationListener{
    /** 定位完成回调 */
    public interface OnLocationListener{
        void onLocationCompleted(double latitude, double longitude, String address);
        void onLocationError(String error);
    }
    /**
     * Values returned by getState.
     */
    protected static final int POSITIONING = 0;
    protected static final int SUCCESS = 1;
    protected static final int ERROR = 2;

    /**
     * Keys under which the last successful fix is kept in the operator's scratch storage.
     */
    private static final String LBS_LONG = "lbs_longitude";
    private static final String LBS_LAT = "lbs_latitude";
    private static final String LBS_TIME = "lbs_time";

    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private OnLocationListener mListener;

    private IOperator iOperator;
    private Context mContext;

    /**
     * Because it starts as SUCCESS, a manager that has never requested a fix reports SUCCESS
     * rather than POSITIONING.
     */
    private int state = SUCCESS;// 当前状态

    private LocationManager(IOperator iOperator){
        this.iOperator = iOperator;
        mContext = iOperator.getContext();
        mLocationClient = new AMapLocationClient(iOperator.getContext().getApplicationContext());
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot mode: each startLocation delivers a single result to onLocationChanged, so
        // every new fix needs another requestLocationData.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setWifiActiveScan(false);
    }

    /**
     * Not a singleton: each call creates a separate client and separate state.
     */
    public static LocationManager getInstance(IOperator iOperator){
        return new LocationManager(iOperator);
    }

    /**
     * 设置定位方式
     */
    public void setLocationMode(AMapLocationClientOption.AMapLocationMode mode){
        // Only takes effect on the next requestLocationData, which is where the options are handed
        // to the client.
        mLocationOption.setLocationMode(mode);
    }

    /**
     * 进行定位
     */
    public void requestLocationData() {
        // When offline, the client is never started. State becomes ERROR and code 10000 is
        // reported. With no listener set, the failure shows only through getState.
        if(!Util.isOnline(mContext)){
            state = ERROR;
            if(mListener != null){
                mListener.onLocationError(ErrorOperator.returnErrorListener(10000, mContext.getString(R.string.dorderex_sdk_not_connect), null));
            }
        }else{
            state = POSITIONING;
            // The options are re-applied on every request, so a mode changed through
            // setLocationMode after construction is picked up.
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        }
    }

    public void setOnLocationListener(OnLocationListener listener){
        this.mListener = listener;
    }

    /**
     * 当前定位状态
     */
    public int getState(){ return state;}

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only error code 0 counts as success. A null result takes the error branch with an empty
        // error text.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            Double geoLat = amapLocation.getLatitude();
            Double geoLng = amapLocation.getLongitude();
            // The stored time is the device clock at the moment the callback runs, not a time
            // taken from the fix.
            setLastLocationTime(System.currentTimeMillis());
            setLastLatitude(geoLat);
            setLastLongitude(geoLng);
            // Joins country, province, city, district and street with single spaces. A null part
            // is printed as the text "null" by String.format.
            String address = String.format("%s %s %s %s %s", amapLocation.getCountry(),amapLocation.getProvince(),amapLocation.getCity(),amapLocation.getDistrict(),amapLocation.getStreet());
            state = SUCCESS;
            if(mListener != null){
                mListener.onLocationCompleted(geoLat,geoLng,address);
            }
        } else {
            state = ERROR;
            if(mListener != null){
                // For example, code 12 gives "12," followed by the AMap error info.
                String errorInfo = amapLocation != null ? amapLocation.getErrorCode()+","+amapLocation.getErrorInfo() : "";
                // Every failure is wrapped under code 10086, whatever the AMap code was.
                mListener.onLocationError(ErrorOperator.returnErrorListener(10086, errorInfo, null));
            }
            // Code 33 also shows a tip dialog, after the error callback has run. Only its right
            // button gets a listener here, and that listener opens the settings screen.
            if(amapLocation != null && amapLocation.getErrorCode() == 33){
                DefaultTipDialog dialog = new DefaultTipDialog(iOperator);
                dialog.setMessage(mContext.getString(R.string.dorderex_sdk_location_error));
                dialog.setLeftButtonText(mContext.getString(R.string.dorderex_sdk_cancel));
                dialog.setRightButtonText(mContext.getString(R.string.dorderex_sdk_setting));
                dialog.setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.gotoSetting(mContext);
                    }
                });
                dialog.show();
            }
        }
    }

    /** 停止定位 */
    public void stopLocation() {
        // The null check makes a stop after onDestroy do nothing.
        if(mLocationClient !=null) {
            mLocationClient.stopLocation();
        }
    }

    /** 销毁 */
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            // Clearing the reference means later stopLocation and onDestroy calls skip the client.
            mLocationClient = null;
        }
    }

    private void setLastLocationTime(long value){
        iOperator.getScratch().saveTemporary(LBS_TIME, value);
    }

    /**
     * 上次定位时间
     */
    public long getLastLocationTime(){
        // With no time stored, the current time is returned, so a manager that has never located
        // reports "now".
        return iOperator.getScratch().getTemporary(LBS_TIME, System.currentTimeMillis());
    }

    private void setLastLatitude(double value){
        iOperator.getScratch().saveTemporary(LBS_LAT, value);
    }

    /**
     * 上次定位时纬度
     */
    public double getLastLatitude(){
        // 0.0 is the default when nothing is stored, so it cannot be told apart from a real fix at
        // latitude 0.
        return iOperator.getScratch().getTemporary(LBS_LAT, 0.0);
    }

    private void setLastLongitude(double value){
        iOperator.getScratch().saveTemporary(LBS_LONG, value);
    }

    /**
     * 上次定位时经度
     */
    public double getLastLongitude(){
        return iOperator.getScratch().getTemporary(LBS_LONG, 0.0);
    }
}
