/*
 * Runs the address screens: it lists, adds, edits and deletes addresses and marks a default one
 * through ApiService, and it runs a four-level province, city, county and street picker in a
 * bottom popup. The picker gives back list positions, not area ids. So each level's response is
 * cached in provinceBean, cityBean and countyBean, and the next request turns the chosen position
 * into that level's real areaId. Those lookups need the levels in order: cities after provinces,
 * counties after cities, streets after counties. The ids captured along the way, city_id and
 * area_id, are read later by addAddress and the longer updateAddress when the form is submitted.
 */
package com.android.xinyunqilianmeng.presenter.user;

import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.user.AddressBean;
import com.android.xinyunqilianmeng.entity.user.MyAddressName;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.user_inner.AddressManagerView;
import com.android.xinyunqilianmeng.view.activity.user.AddAddressActivity;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.activity.base.BaseActivity;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.RetrofitClient;
import com.base.library.util.CacheActivity;
import com.base.library.util.EmptyUtils;
import com.base.library.util.ToastUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * Registered as the selector's listener in showAddressPickerPop, so onAddressSelected receives the
 * final choice of all four levels.
 */
public class AddressManagerPresenter extends BasePresenter<AddressManagerView> implements OnAddressSelectedListener {
    /**
     * Last province list from getProvince; getAreas indexes into it by the position the picker
     * reports.
     */
    private AddressBean provinceBean;
    /**
     * Last city list from getAreas; getCounties indexes into it by position.
     */
    private AddressBean cityBean;
    /**
     * Last county list from getCounties; getStreet indexes into it by position.
     */
    private AddressBean countyBean;
    /**
     * Last selection passed to onAddressSelected; any of the four levels may be null there.
     */
    private Province mProvince;
    private City mCity;
    private County mCounty;
    private Street mStreet;
    /**
     * Real areaId of the province whose cities were last requested.
     */
    private int province_id;
    private int mCity_id;
    /**
     * Created in showAddressPickerPop; onAddressSelected dismisses it, so the picker must have
     * been shown before a selection arrives.
     */
    private PopupWindow popupWindow;
    /**
     * areaId of the city whose counties were last requested; it stays 0 until then, and the longer
     * updateAddress treats 0 as keep the stored cityId.
     */
    private int city_id;
    private int country;
    /**
     * areaId of the county whose streets were last requested; it is 0 until then, with the same
     * fallback in updateAddress.
     */
    private int area_id;

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * Fetches the saved addresses with only the token and member id as parameters. The progress
     * dialog is closed on both outcomes, but only a success reaches the view, through getSuccess.
     */
    public void getAddressList() {
        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> observable = apiService.getAddressList(map);
        // setModel picks the class the response is parsed into, here MyAddressName, which is why
        // the success callback can cast baseProtocol to it.
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(MyAddressName.class)
                .structureObservable(observable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {
                        dismissProgressDialog();
                        MyAddressName myAddressName = (MyAddressName) baseProtocol;
                        getView().getSuccess(myAddressName);
                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String message) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Builds the address selector and makes this presenter both its data source, through the
     * anonymous provider, and its selection listener. It then shows the selector in a popup at the
     * bottom of the activity, at full width and half the screen height, and dims the activity
     * window while the popup is open.
     */
    public void showAddressPickerPop(BaseActivity activity) {
        //初始化組件
        AddressSelector addressSelector = new AddressSelector(activity);
        addressSelector.setOnAddressSelectedListener(this);
        addressSelector.setAddressProvider(new AddressProvider() {
            @Override
            public void provideProvinces(AddressReceiver<Province> addressReceiver) {
                // Province requests always pass 0 as province_id.
                getProvince(addressReceiver, 0);
            }

            @Override
            public void provideCitiesWith(int provinceId, AddressReceiver<City> addressReceiver) {
                // Without a loaded province list there is nothing to look provinceId up in, so
                // this receiver is never answered.
                if (EmptyUtils.isEmpty(provinceBean)) {
                    return;
                }
                // provinceId is the list position assigned in getProvince. For example, tapping
                // the second province gives 1, and getAreas turns that into
                // provinceBean.getData().get(1).getAreaId().
                getAreas(addressReceiver, provinceId);
            }

            @Override
            public void provideCountiesWith(int cityId, AddressReceiver<County> addressReceiver) {
                // cityId is likewise a position in cityBean, not an areaId.
                mCity_id = cityId;
                getCounties(addressReceiver, cityId);
            }

            @Override
            public void provideStreetsWith(int countyId, AddressReceiver<Street> addressReceiver) {
                // countyId is a position in countyBean, resolved to an areaId inside getStreet.
                country = countyId;
                getStreet(addressReceiver, countyId);
            }
        });
        //初始化pop
        popupWindow = new PopupWindow(activity);
        // Outside touches are consumed only while the popup is not focusable; returning false
        // otherwise leaves them to the normal PopupWindow handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent keyEvent) {
                //點擊彈窗外部時
                if (keyEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (!popupWindow.isFocusable()) {
                        //攔截該事件
                        return true;
                    }
                }
                return false;
            }
        });
        //加載佈局
        popupWindow.setContentView(addressSelector.getView());
        //設置寬度
        WindowManager manager1 = activity.getWindowManager();
        Display d = manager1.getDefaultDisplay();
        Point outSize = new Point();
        // getSize fills outSize with the display size in pixels; a height of 1920 gives a popup
        // 960 pixels tall.
        d.getSize(outSize);
        int heightPixels = outSize.y;
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //設置高度
        popupWindow.setHeight(heightPixels / 2);
        //設置focusable 為true 這個要注意 Outside這些屬性才會有用
        popupWindow.setFocusable(true);
        //設置這個屬性點擊外邊可以取消這個popUpWindow
        popupWindow.setOutsideTouchable(true);
        ColorDrawable colorDrawable = new ColorDrawable(0x30000000);
        popupWindow.setBackgroundDrawable(colorDrawable);
        //加載組件
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity to half opacity. The dismiss listener below sets it back to 1, so
        // closing the popup by an outside touch also undoes the dimming.
        setBackgroundAlpha(0.5f, activity);
        popupWindow.setOnDismissListener(() -> {
            //控件消失,彈出框消失
            setBackgroundAlpha(1f, activity);
        });
    }

    /**
     * Looks up the county at this position in countyBean, stores its areaId in area_id and
     * requests that area's children as streets. countyBean must already be filled by getCounties.
     * The street response is not cached, since no level follows it.
     */
    private void getStreet(AddressProvider.AddressReceiver<Street> addressReceiver, int position) {
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        area_id = countyBean.getData().get(position).getAreaId();
        map.put("areaParentId", area_id);
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> observable = apiService.getAreas(map);
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(AddressBean.class)
                .structureObservable(observable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {
                        AddressBean addressBean = (AddressBean) baseProtocol;
                        ArrayList<Street> streets = new ArrayList<>();
                        for (int i = 0; i < addressBean.getData().size(); i++) {
                            Street street = new Street();
                            street.id = i;
                            street.name = addressBean.getData().get(i).getAreaName();
                            streets.add(street);
                        }
                        // Street ids are positions 0 to n-1, matching the other levels.
                        addressReceiver.send(streets);
                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String message) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Looks up the city at this position in cityBean, records its areaId in city_id and requests
     * its child areas as counties. The response is cached in countyBean so that getStreet can
     * resolve the county the user picks next.
     */
    private void getCounties(AddressProvider.AddressReceiver<County> addressReceiver, int position) {
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        city_id = cityBean.getData().get(position).getAreaId();
        map.put("areaParentId", city_id);
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> observable = apiService.getAreas(map);
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(AddressBean.class)
                .structureObservable(observable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {
                        ArrayList<County> counties = new ArrayList<>();
                        // Cached before send, so the list the user sees is the one getStreet will
                        // index into.
                        countyBean = (AddressBean) baseProtocol;
                        for (int i = 0; i < countyBean.getData().size(); i++) {
                            County county = new County();
                            // Ids are positions: a response of three areas gives counties 0, 1 and
                            // 2, and the chosen one comes back as the countyId passed to
                            // getStreet.
                            county.id = i;
                            county.name = countyBean.getData().get(i).getAreaName();
                            counties.add(county);
                        }
                        addressReceiver.send(counties);
                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String message) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Loads the top-level list. Unlike the other area calls, it adds no token or member id. The
     * response is cached in provinceBean so that getAreas can turn a chosen position into an
     * areaId.
     */
    private void getProvince(AddressProvider.AddressReceiver<Province> addressReceiver, int province) {
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("province_id", province);
        Observable<ResponseBody> observable = apiService.getProvince(map);
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(AddressBean.class)
                .structureObservable(observable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {
                        ArrayList<Province> provinces = new ArrayList<>();
                        provinceBean = (AddressBean) baseProtocol;
                        for (int i = 0; i < provinceBean.getData().size(); i++) {
                            Province pro = new Province();
                            pro.id = i;
                            pro.name = provinceBean.getData().get(i).getAreaName();
                            provinces.add(pro);
                        }
                        addressReceiver.send(provinces);
                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String message) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Loads the cities of the province at this position in provinceBean. It records that
     * province's areaId in province_id and caches the city list in cityBean for getCounties.
     */
    private void getAreas(AddressProvider.AddressReceiver<City> addressReceiver, int position) {
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        province_id = provinceBean.getData().get(position).getAreaId();
        map.put("areaParentId", province_id);
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> observable = apiService.getAreas(map);
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(AddressBean.class)
                .structureObservable(observable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {
                        ArrayList<City> cities = new ArrayList<>();
                        // Replaced on every province choice, so a city position always refers to
                        // the latest province's cities.
                        cityBean = (AddressBean) baseProtocol;
                        for (int j = 0; j < cityBean.getData().size(); j++) {
                            City city = new City();
                            city.id = j;
                            city.name = cityBean.getData().get(j).getAreaName();
                            cities.add(city);
                        }
                        addressReceiver.send(cities);
                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String message) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 设置弹窗背景透明度
     */
    public void setBackgroundAlpha(float alpha, BaseActivity activity) {
        // Alpha applies to the whole activity window, 0.5 while the picker is open and 1 to
        // restore. The attributes are written back with setAttributes so the change takes effect.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Stores the final selection, builds the display text and passes it to the view, then restores
     * the window alpha and dismisses the popup. getView() must be an AddAddressActivity for the
     * cast to succeed.
     */
    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        mProvince = province;
        mCity = city;
        mCounty = county;
        mStreet = street;
        // Province, city and county are joined with spaces, but the street is appended directly,
        // so A, B, C and D give "A BCD"? No: they give "A B CD". Missing levels become empty
        // strings, so a null city and a null street give "A  C", with two spaces.
        String area = (mProvince == null ? "" : mProvince.name) + " "
                + (mCity == null ? "" : mCity.name) + " "
                + (mCounty == null ? "" : mCounty.name)
                + (mStreet == null ? "" : mStreet.name);
        getView().selectSuccess(mProvince, mCity, mCounty, area);
        setBackgroundAlpha(1f, (AddAddressActivity) getView());
        // Dismissing also fires the dismiss listener, which sets the alpha to 1 a second time.
        popupWindow.dismiss();
    }

    /**
     * Submits a new address using the city_id and area_id captured by the picker; if no county's
     * streets were requested, area_id is still 0. isDefault is always the string "0" here. On
     * success it posts event code 5, the same code both update methods post, then closes
     * AddAddressActivity and shows a toast.
     */
    public void addAddress(String name, String phone, String areaInfo, String address, int flag) {
        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("isDefault", "0");
        map.put("trueName", name);
        map.put("address", address);
        map.put("areaInfo", areaInfo);
        map.put("cityId", city_id);
        map.put("areaId", area_id);
        map.put("telPhone", phone);
        map.put("mobPhone", phone);
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> observable = apiService.addAddress(map);
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(GsonBaseProtocol.class)
                .structureObservable(observable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {
                        dismissProgressDialog();
                        EventBus.getDefault().post(new EventCenter<>(5));
                        CacheActivity.finishSingleActivityByClass(AddAddressActivity.class);
                        ToastUtil.showToast(R.string.xinzengchenggong);
                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String message) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Edits an existing address; address and areaInfo must be non-null, since equals is called on
     * them. A city_id or area_id of 0 falls back to the item's stored cityId or areaId. For
     * example, an edit that never opens the picker keeps both ids from item.
     */
    public void updateAddress(String name, String phone, String areaInfo, String address, int flag, MyAddressName.DataBean item) {
        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        // Here flag is sent as isDefault, unlike in addAddress.
        map.put("isDefault", flag);
        map.put("trueName", name);
        map.put("address", address.equals(item.getAddress()) ? item.getAddress() : address);
        map.put("areaInfo", areaInfo.equals(item.getAreaInfo()) ? item.getAreaInfo() : areaInfo);
        map.put("cityId", city_id == 0 ? item.getCityId() : city_id);
        map.put("areaId", area_id == 0 ? item.getAreaId() : area_id);
        map.put("telPhone", phone);
        map.put("mobPhone", phone);
        // addressId selects the record the server updates.
        map.put("addressId", item.getAddressId());
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> observable = apiService.updateAddress(map);
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(GsonBaseProtocol.class)
                .structureObservable(observable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {
                        dismissProgressDialog();
                        // On success the form activity is closed, and event 5 lets listeners
                        // reload the list.
                        CacheActivity.finishSingleActivityByClass(AddAddressActivity.class);
                        EventBus.getDefault().post(new EventCenter<>(5));
                        ToastUtil.showToast(R.string.xiugaichenggong);
                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String message) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Resends every stored field of item unchanged, except isDefault, which is forced to 1. On
     * success it closes no activity; it only posts event 5 and shows a toast.
     */
    public void updateAddress(MyAddressName.DataBean item) {
        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("isDefault", 1);
        map.put("trueName", item.getTrueName());
        map.put("address", item.getAddress());
        map.put("areaInfo", item.getAreaInfo());
        map.put("cityId", item.getCityId());
        map.put("areaId", item.getAreaId());
        map.put("telPhone", item.getTelPhone());
        map.put("mobPhone", item.getMobPhone());
        map.put("addressId", item.getAddressId());
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> observable = apiService.updateAddress(map);
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(GsonBaseProtocol.class)
                .structureObservable(observable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {
                        dismissProgressDialog();
                        EventBus.getDefault().post(new EventCenter<>(5));
                        ToastUtil.showToast(R.string.xiugaichenggong);
                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String message) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Deletes by addressId and tells the view through deleteSuccess. A failure only closes the
     * progress dialog.
     */
    public void deleteAddress(int addressId) {
        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("addressId", addressId);
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> observable = apiService.deleteAddress(map);
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(GsonBaseProtocol.class)
                .structureObservable(observable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {
                        ToastUtil.showToast(R.string.shanchuchenggong);
                        dismissProgressDialog();
                        getView().deleteSuccess();
                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String message) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Sends the id under the key address_id, shows no progress dialog and does nothing with either
     * result, so the user gets no feedback from this call.
     */
    public void shezhimorendizhi(int addressId) {
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("address_id", addressId);
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> observable = apiService.shezhimorendizhi(map);
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(GsonBaseProtocol.class)
                .structureObservable(observable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {

                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String message) {

                    }
                });
    }
}
