/*
 * Loads the school list and lets the user pick one school, which is returned to the calling
 * screen. The schools are fetched from the fixed SCHOOL_LIST address. Each one is wrapped with an
 * uppercase sort letter taken from the pinyin of its name, and the list is sorted by that letter
 * before it is handed to the adapter. A RecyclerView shows the list with letter title decorations.
 * Touching a letter on the side bar scrolls to the first school with that letter. Tapping a school
 * returns it under "data" with RESULT_OK and closes the screen.
 */
package com.milelia.mhzx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.azlist.AZItemEntity;
import com.renvetix.lsxlibrary.azlist.AZTitleDecoration;
import com.renvetix.lsxlibrary.azlist.AZWaveSideBarView;
import com.renvetix.lsxlibrary.azlist.PinyinUtils;
import com.renvetix.lsxlibrary.my_interface.LSXOnRecyclerViewItemListener;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.views.LoadingDialog;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.ChooseSchoolAdapter;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.SchoolBean;
import com.milelia.mhzx.utils.NetUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChooseSchoolActivity extends BaseActivity {

    private TitleLayout mTitle;
    private RecyclerView mRlv;
    private AZWaveSideBarView mAz;
    /**
     * Created empty in initData and filled when the request succeeds. setListener calls methods on
     * it, so initData must run before setListener.
     */
    private ChooseSchoolAdapter adapter;

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_choose_school;
    }

    @Override
    protected void initView() {
        //设置状态栏颜色
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTitle = (TitleLayout) findViewById(R.id.choose_school_title);
        mRlv = (RecyclerView) findViewById(R.id.choose_school_rlv);
        mAz = (AZWaveSideBarView) findViewById(R.id.choose_school_az);
        // 设置列表
        mRlv.setLayoutManager(new LinearLayoutManager(mContext));
        mRlv.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(mContext)));
    }

    @Override
    protected void initData() {
        // The adapter starts with an empty list so the RecyclerView has an adapter before the data
        // arrives.
        adapter = new ChooseSchoolAdapter(new ArrayList<AZItemEntity<SchoolBean>>(), mContext);
        mRlv.setAdapter(adapter);
        getData();
    }

    @Override
    protected void setListener() {
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 根据触摸侧边滚动
        mAz.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // 该字母首次出现的位置
                int position = adapter.getSortLettersFirstPosition(letter);
                if (position != -1) {
                    if (mRlv.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) mRlv.getLayoutManager())
                                .scrollToPositionWithOffset(position, 0);
                    } else {
                        mRlv.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });
        //点击事件
        adapter.setLsxOnRecyclerViewItemListener(new LSXOnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int position, Object object) {
                // The click listener receives the SchoolBean itself, not its AZItemEntity wrapper,
                // so it is cast directly.
                SchoolBean schoolBean = (SchoolBean) object;
                Intent intent = new Intent();
                // The chosen SchoolBean travels as an intent extra, so it must be Serializable or
                // Parcelable.
                intent.putExtra("data", schoolBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void getData() {
        // SCHOOL_LIST is already a full address, so it is not joined to the stored base URL, and
        // no token is sent.
        BaseRequestParams params = new BaseRequestParams(mContext, HttpConstant.SCHOOL_LIST);
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The TypeToken carries the nested generic types so that Gson builds a
                    // BaseResultBean<SchoolBean> as the result. The cast on the next lines depends
                    // on this.
                    BaseDataBean dataBean = new Gson().fromJson(result,
                            new TypeToken<BaseDataBean<BaseResultBean<SchoolBean>>>() {
                            }.getType());
                    if (dataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        List<AZItemEntity<SchoolBean>> dataList = fillData(((BaseResultBean<SchoolBean>) dataBean.getResult()).getList());
                        // 根据a-z进行排序源数据
                        Collections.sort(dataList, new Comparator<AZItemEntity<SchoolBean>>() {
                            @Override
                            public int compare(AZItemEntity<SchoolBean> lhs, AZItemEntity<SchoolBean> rhs) {
                                if (lhs.getSortLetters().equals(rhs.getSortLetters())) {
                                    return 0;
                                } else if (lhs.getSortLetters().equals("@") || rhs.getSortLetters().equals("#")) {
                                    return 1;
                                } else if (lhs.getSortLetters().equals("#") || rhs.getSortLetters().equals("@")) {
                                    return -1;
                                } else {
                                    return lhs.getSortLetters().compareTo(rhs.getSortLetters());
                                }
                            }
                        });
                        // The sorted list replaces whatever the adapter held before.
                        adapter.setDataList(dataList);
                    } else {
                        // When the code is not SUCCESS_CODE, the raw reply text is handed to
                        // NetUtils.requestError and the list is left unchanged.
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
     * 为列表填充数据
     */
    private List<AZItemEntity<SchoolBean>> fillData(List<SchoolBean> dataBeanList) {
        // Builds one wrapped item per school, in input order. Sorting happens later, in getData.
        List<AZItemEntity<SchoolBean>> mSortList = new ArrayList<>();

        for (SchoolBean dataBean : dataBeanList) {
            AZItemEntity<SchoolBean> item = new AZItemEntity<>();
            item.setValue(dataBean);
            // 汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(dataBean.getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                item.setSortLetters(sortString.toUpperCase());
            } else if (sortString.equals("$")) {
                // "$" is kept as a group of its own. The comparator in getData places it after "#"
                // and before "A".
                item.setSortLetters("$");
            } else {
                item.setSortLetters("#");
            }
            mSortList.add(item);
        }
        return mSortList;
    }
}
