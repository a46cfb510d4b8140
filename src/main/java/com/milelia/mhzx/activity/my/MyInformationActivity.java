/*
 * Shows the user's profile, read from spUtils, and lets the user edit it. Sex and the
 * province-city-area location are changed on this screen. The sex dialog, or a three-column picker
 * built from the /api/user/area.json response, leads to a POST to /api/user/save.json. Only when
 * that POST returns the success code are the new values written back to spUtils and the views
 * redrawn by putInfo. Intro and detailed address are edited in another screen opened with
 * UPDATE_REQUEST_CODE; when it returns RESULT_OK, putInfo reloads the views from spUtils. Each
 * save request resends every other profile field from spUtils along with the changed one.
 */
package com.milelia.mhzx.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.LoadingDialog;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.CityBean;
import com.milelia.mhzx.my_interface.OnSexSelectListener;
import com.milelia.mhzx.utils.ChangeInfoTypeEnum;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.view.ChooseSexDialog;

import java.util.ArrayList;
import java.util.List;

public class MyInformationActivity extends BaseActivity {

    private LinearLayout mLl_currentAddress;
    private LinearLayout mLl_introduce;
    private TextView mTv_name;
    private TextView mTv_studentId;
    private TextView mTv_college;
    private TextView mTv_classes;
    private TextView mTv_currentAddress;
    private TextView mTv_detailsAddress;
    private TextView mTv_introduce;
    private TextView mTv_sex;
    private TextView mTv_idCard;
    private LinearLayout mLl_idCard;
    private TitleLayout mTitle;
    private LinearLayout mLl_detailsAddress;
    /**
     * Request code passed to the edit screen for intro and detailed address; onActivityResult
     * refreshes the views only when a result comes back with this code and RESULT_OK.
     */
    private final int UPDATE_REQUEST_CODE = 10001;
    /**
     * Ids chosen in the location picker, held here between the picker callback and
     * changeLocation's success callback, which stores them in spUtils; area is -1 when the chosen
     * city has no areas.
     */
    private int province = 0;
    private int city = 0;
    private int area = 0;
    /**
     * Names matching the chosen ids; areaName is null when the city has no areas, and is stored as
     * an empty string in that case.
     */
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";
    private LinearLayout mLl_sex;

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_my_information;
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTv_name = findViewById(R.id.my_information_name_tv);
        mTv_studentId = findViewById(R.id.my_information_student_id_tv);
        mTv_college = findViewById(R.id.my_information_college_tv);
        mTv_classes = findViewById(R.id.my_information_classes_tv);
        mTv_sex = findViewById(R.id.my_information_sex_tv);
        mTv_idCard = findViewById(R.id.my_information_id_card_tv);
        mTv_currentAddress = findViewById(R.id.my_information_current_address_tv);
        mTv_detailsAddress = findViewById(R.id.my_information_details_address_tv);
        mTv_introduce = findViewById(R.id.my_information_introduce_tv);
        mLl_idCard = findViewById(R.id.my_information_id_card_ll);
        mLl_currentAddress = findViewById(R.id.my_information_current_address_ll);
        mLl_introduce = findViewById(R.id.my_information_introduce_ll);
        mTitle = findViewById(R.id.my_information_title);
        mLl_detailsAddress = findViewById(R.id.my_information_details_address_ll);
        mLl_sex = findViewById(R.id.my_information_sex_ll);
        // Must run after the findViewById calls above, since putInfo writes into these view
        // fields.
        putInfo();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mLl_currentAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCity();
            }
        });
        mLl_introduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current text so the edit screen starts from it; the result is handled
                // in onActivityResult under UPDATE_REQUEST_CODE.
                IntentManager.startToChangeInfoActivity(mContext, ChangeInfoTypeEnum.INTRO, mTv_introduce.getText().toString(), UPDATE_REQUEST_CODE);
            }
        });
        mLl_detailsAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.startToChangeInfoActivity(mContext, ChangeInfoTypeEnum.DETAILS_ADDRESS, mTv_detailsAddress.getText().toString(), UPDATE_REQUEST_CODE);
            }
        });
        mLl_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is created on each tap; the chosen sex goes straight to changeSex,
                // and nothing changes locally until the server confirms it.
                final ChooseSexDialog chooseSexDialog = new ChooseSexDialog(mContext);
                chooseSexDialog.show();
                chooseSexDialog.setOnSexSelectListener(new OnSexSelectListener() {
                    @Override
                    public void onChange(String sex) {
                        changeSex(sex);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled edit, leaves the views as they are.
        if(RESULT_OK == resultCode && requestCode == UPDATE_REQUEST_CODE){
            putInfo();
        }
    }

    /**
     * Reads every shown field from spUtils, so it is called after each successful edit to redraw
     * the screen.
     */
    private void putInfo() {
        mTv_name.setText(spUtils.getName());
        mTv_studentId.setText(spUtils.getNumber());
        mTv_college.setText(spUtils.getCollege());
        mTv_classes.setText(spUtils.getClassName());
        mTv_sex.setText(spUtils.getSex());
        mTv_idCard.setText(spUtils.getIdCard());
        // The region part is left out when no region name is stored, so a city picked without
        // areas shows "Province-City" instead of "Province-City-Area".
        if(!TextUtils.isEmpty(spUtils.getRegionName())){
            mTv_currentAddress.setText(spUtils.getProvinceName() + "-" + spUtils.getCityName() + "-" + spUtils.getRegionName());
        } else {
            mTv_currentAddress.setText(spUtils.getProvinceName() + "-" + spUtils.getCityName());
        }
        mTv_detailsAddress.setText(spUtils.getLocation());
        mTv_introduce.setText(spUtils.getIntro());
    }

    /**
     * 获取城市数据
     */
    private void getCity() {
        // Fetches the whole province, city and area tree in one request.
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/user/area.json");
        params.addParams("token", spUtils.getToken());
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    final BaseDataBean<BaseResultBean<CityBean>> cityBeanBaseDataBean = new Gson().fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<CityBean>>>() {}.getType());
                    if(cityBeanBaseDataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        // The picker needs three parallel lists indexed the same way: cityData[i]
                        // holds the cities of province i, and areaData[i][j] holds the areas of
                        // city j in province i.
                        final List<List<CityBean>> cityData = new ArrayList<>();
                        final List<List<List<CityBean>>> areaData = new ArrayList<>();
                        final List<CityBean> provinceData = cityBeanBaseDataBean.getResult().getList();
                        for(int i=0; i<provinceData.size(); i++) {
                            List<List<CityBean>> cityAreas = new ArrayList<>();
                            cityData.add(provinceData.get(i).getList());
                            for(int j=0; j<provinceData.get(i).getList().size(); j++) {
                                List<CityBean> areas = new ArrayList<>();
                                // Areas are copied into a new list, while cityData reuses each
                                // province's own city list.
                                areas.addAll(provinceData.get(i).getList().get(j).getList());
                                cityAreas.add(areas);
                            }
                            areaData.add(cityAreas);
                        }
                        // Shows the empty-data toast instead of an empty picker; cityData and
                        // areaData gain one entry per province, so all three sizes are equal.
                        if(provinceData.size() > 0 || cityData.size() > 0 || areaData.size() > 0) {
                            final OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                                    // options1, options2 and options3 index the three parallel
                                    // lists; ids arrive as strings and are parsed to ints.
                                    province = Integer.parseInt(provinceData.get(options1).getId());
                                    city = Integer.parseInt(cityData.get(options1).get(options2).getId());
                                    // When the chosen city has no areas there is no options3 entry
                                    // to read, so area becomes -1 and areaName null;
                                    // changeLocation and its success path turn both into an empty
                                    // region.
                                    if(areaData.get(options1).get(options2).size() != 0) {
                                        area = Integer.parseInt(areaData.get(options1).get(options2).get(options3).getId());
                                    } else {
                                        area = -1;
                                    }
                                    provinceName = provinceData.get(options1).getName();
                                    cityName = cityData.get(options1).get(options2).getName();
                                    if(areaData.get(options1).get(options2).size() != 0) {
                                        areaName = areaData.get(options1).get(options2).get(options3).getName();
                                    } else {
                                        areaName = null;
                                    }
                                    // The fields are set before the request so that the success
                                    // callback stores exactly the values that were sent.
                                    changeLocation();
                                }
                            }).build();
                            pvOptions.setPicker(provinceData, cityData, areaData);
                            pvOptions.show();
                        } else {
                            LSXToastUtils.show(mContext, R.string.empty_city);
                        }
                    } else {
                        // A non-success code is handed to requestError together with the raw
                        // response.
                        NetUtils.requestError(mContext, result);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    NetUtils.jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 更改性别
     */
    private void changeSex(final String sex) {
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/user/save.json");
        params.addParams("token", spUtils.getToken());
        params.addParams("weChat", spUtils.getWechat());
        params.addParams("province", spUtils.getProvince());
        params.addParams("city", spUtils.getCity());
        params.addParams("region", spUtils.getRegion());
        params.addParams("address", spUtils.getLocation());
        params.addParams("intro", spUtils.getIntro());
        params.addParams("idCard", spUtils.getIdCard());
        // gender is the only parameter here not taken from spUtils.
        params.addParams("gender", sex);
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    final BaseDataBean baseDataBean = new Gson().fromJson(result, BaseDataBean.class);
                    if(baseDataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        LSXToastUtils.show(mContext, baseDataBean.getMsg());
                        // spUtils is updated only after the server accepts the change; putInfo
                        // then shows the new value.
                        spUtils.setSex(sex);
                        putInfo();
                    } else {
                        NetUtils.requestError(mContext, result);
                    }
                } catch (Exception e) {
                    // Any exception from parsing or from the success path is reported as a JSON
                    // error.
                    e.printStackTrace();
                    NetUtils.jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 更改地址
     */
    private void changeLocation() {
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/user/save.json");
        params.addParams("token", spUtils.getToken());
        params.addParams("weChat", spUtils.getWechat());
        params.addParams("province", province);
        params.addParams("city", city);
        // The -1 no-area marker is never sent; the server receives region 0 instead.
        if(area != -1) {
            params.addParams("region", area);
        } else {
            params.addParams("region", 0);
        }
        params.addParams("address", spUtils.getLocation());
        params.addParams("intro", spUtils.getIntro());
        params.addParams("idCard", spUtils.getIdCard());
        params.addParams("gender", spUtils.getSex());
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    final BaseDataBean baseDataBean = new Gson().fromJson(result, BaseDataBean.class);
                    if(baseDataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        LSXToastUtils.show(mContext, baseDataBean.getMsg());
                        spUtils.setProvince(province);
                        spUtils.setCity(city);
                        // The stored region mirrors what was sent: 0 when there was no area. The
                        // region name is stored empty in that case, so putInfo drops the third
                        // part of the address.
                        spUtils.setRegion(area != -1 ? area : 0);
                        spUtils.setProvinceName(provinceName);
                        spUtils.setCityName(cityName);
                        if(areaName != null) {
                            spUtils.setRegionName(areaName);
                        } else {
                            spUtils.setRegionName("");
                        }
                        putInfo();
                    } else {
                        NetUtils.requestError(mContext, result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NetUtils.jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
