/*
 * Hosts the four bottom tabs of the home screen, swapping one fragment at a time into a single
 * container, and runs account and version checks on each resume. A tab click sets currentType and
 * calls chooseFragment, which hides every fragment created so far, creates the chosen one on first
 * use, shows it and marks its tab selected, all in one committed transaction. onResume takes
 * exactly one of three paths: the forced password-change dialog, a redirect to login when the
 * token was flagged invalid, or an update check that can lead to downloading and installing a new
 * package.
 */
package com.milelia.mhzx.activity.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXDownLoadUtil;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.milelia.mhzx.GKConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseFragmentActivity;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.bean.UpdateInfoBean;
import com.milelia.mhzx.fragment.CircleFragment;
import com.milelia.mhzx.fragment.LearnFragment;
import com.milelia.mhzx.fragment.MyFragment;
import com.milelia.mhzx.fragment.course.CourseFragment;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.utils.PublicUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class HomeActivity extends BaseFragmentActivity {

    /**
     * Tab currently shown; it starts at LEARN on every creation, including recreation, which is
     * why initView preselects the learn tab.
     */
    private Type currentType = Type.LEARN;
    private enum Type {
        LEARN,
        COURSE,
        CIRCLE,
        MY
    }

    private LinearLayout mLl_learn;
    private LinearLayout mLl_course;
    private LinearLayout mLl_circle;
    private LinearLayout mLl_my;

    private FragmentManager fragmentManager;
    /**
     * Rebuilt on every chooseFragment call, since a transaction can be committed only once.
     */
    private FragmentTransaction fragmentTransaction;

    /**
     * Each is created lazily on the first visit to its tab and then kept, so switching tabs hides
     * and shows rather than recreating; initFragment refills them from the manager after
     * recreation.
     */
    private LearnFragment learnFragment;
    private CourseFragment courseFragment;
    private CircleFragment circleFragment;
    private MyFragment myFragment;

    private final int RESET_REQUEST_CODE = 10001;

    /**
     * Kept so showUpdateDialog can tell whether an update prompt is already on screen.
     */
    private AlertDialog updateDialog;

    @Override
    protected void initView() {
        mLl_learn = findViewById(R.id.home_learn_ll);
        mLl_course = findViewById(R.id.home_course_ll);
        mLl_circle = findViewById(R.id.home_circle_ll);
        mLl_my = findViewById(R.id.home_my_ll);

        LSXStatusBarUtil.setTranslucentStatus(mContext);

        // Matches the initial currentType; chooseFragment sets it again.
        mLl_learn.setSelected(true);
        initFragment();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    protected void setListener() {

        mLl_learn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab already shown does nothing, so no redundant transaction is
                // committed.
                if (currentType != Type.LEARN){
                    currentType = Type.LEARN;
                    chooseFragment();
                }
            }
        });

        mLl_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentType != Type.COURSE){
                    currentType = Type.COURSE;
                    chooseFragment();
                }
            }
        });

        mLl_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentType != Type.CIRCLE){
                    currentType = Type.CIRCLE;
                    chooseFragment();
                }
            }
        });

        mLl_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentType != Type.MY){
                    currentType = Type.MY;
                    chooseFragment();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only one check applies per resume: the password prompt takes priority, and the update
        // check runs only when neither account condition holds.
        if (GKConstant.IS_RESET_PASSWORD == 1) {//需要修改密码
            showDefaultPwdDialog();
        } else if (GKConstant.TOKEN_INVALID){
            IntentManager.startToLoginActivity(mContext);
            // Cleared after starting login so the redirect happens once, not on every later
            // resume.
            GKConstant.TOKEN_INVALID = false;
        } else {
            // Runs on every resume, so returning from another screen asks the server again.
            update();
        }
    }

    private void initFragment(){

        fragmentManager = getSupportFragmentManager();
        // After recreation the manager already holds the fragments it restored; picking them up
        // here keeps chooseFragment from adding duplicates to the same container.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof LearnFragment) {
                learnFragment = (LearnFragment) fragment;
            } else if (fragment instanceof CourseFragment) {
                courseFragment = (CourseFragment) fragment;
            } else if (fragment instanceof CircleFragment) {
                circleFragment = (CircleFragment) fragment;
            } else if (fragment instanceof MyFragment) {
                myFragment = (MyFragment) fragment;
            }
        }
        // Adds the learn fragment unless it was restored, and hides any restored others.
        chooseFragment();
    }

    private void chooseFragment(){

        fragmentTransaction = fragmentManager.beginTransaction();

        // Hide every fragment that exists before showing the chosen one, so at most one is
        // visible.
        if (learnFragment != null){
            fragmentTransaction.hide(learnFragment);
        }
        if (courseFragment != null){
            fragmentTransaction.hide(courseFragment);
        }
        if (circleFragment != null){
            fragmentTransaction.hide(circleFragment);
        }
        if (myFragment != null){
            fragmentTransaction.hide(myFragment);
        }

        // Clear all tab highlights; the switch below reselects only the current tab.
        mLl_learn.setSelected(false);
        mLl_course.setSelected(false);
        mLl_circle.setSelected(false);
        mLl_my.setSelected(false);

        switch (currentType){
            case LEARN:{
                // First visit: create the fragment and add it to the container; later visits only
                // show it.
                if (learnFragment == null){
                    learnFragment = new LearnFragment();
                    fragmentTransaction.add(R.id.home_fl,learnFragment);
                }
                fragmentTransaction.show(learnFragment);
                mLl_learn.setSelected(true);
                break;
            }

            case COURSE:{
                if (courseFragment == null){
                    courseFragment = new CourseFragment();
                    fragmentTransaction.add(R.id.home_fl,courseFragment);
                }
                fragmentTransaction.show(courseFragment);
                mLl_course.setSelected(true);
                break;
            }

            case CIRCLE:{
                if (circleFragment == null){
                    circleFragment = new CircleFragment();
                    fragmentTransaction.add(R.id.home_fl,circleFragment);
                }
                fragmentTransaction.show(circleFragment);
                mLl_circle.setSelected(true);
                break;
            }

            case MY:{
                if (myFragment == null){
                    myFragment = new MyFragment();
                    fragmentTransaction.add(R.id.home_fl,myFragment);
                }
                fragmentTransaction.show(myFragment);
                mLl_my.setSelected(true);
                break;
            }
        }
        // Commit schedules the transaction, so the fragment changes apply on a later main-thread
        // pass rather than immediately.
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Back does not simply finish this root screen; it goes through the library exit helper.
        LSXPublicUtils.exit(mContext);
    }

    //版本更新判断
    private void update() {
        // The base URL comes from stored preferences, so the version endpoint follows whichever
        // server is configured.
        BaseRequestParams params = new BaseRequestParams(mContext,spUtils.getBaseUrl() + "/api/version/android");
        NetUtils.post(mContext, params, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // The update fields are a JSON string nested under info and are parsed
                    // separately with Gson.
                    String info = object.getString("info");

                    UpdateInfoBean updateInfoBean = new Gson().fromJson(info, UpdateInfoBean.class);
                    // Builds whose version name starts with bate are never prompted.
                    if (!PublicUtils.getVersionName(mContext).startsWith("bate")) {
                        // Any difference in version names triggers the prompt, not only a newer
                        // server version: with local 1.2.0, a server value of 1.2.1 or 1.1.0 both
                        // show it, and only an equal name does nothing.
                        if (!updateInfoBean.getVersionname().equals(PublicUtils.getVersionName(mContext))) {
                            showUpdateDialog(updateInfoBean.getUpfile());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed response is reported through NetUtils instead of showing an
                    // update prompt.
                    NetUtils.jsonError(mContext,e.toString());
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

    //提示框
    private void showUpdateDialog(final String url) {
        // Prevents stacking prompts when update runs again on a later resume.
        if (updateDialog != null && updateDialog.isShowing()) {
            return;
        }
        // Not cancelable and with only a positive button, so back or an outside tap cannot dismiss
        // it; the only choice offered starts the download.
        updateDialog = new AlertDialog.Builder(mContext)
                .setTitle("软件更新")
                .setMessage("有新版本更新，是否升级？")
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadAPKFile(url);
                    }
                })
                .show();
    }


    //下载安装文件
    private void downloadAPKFile(String url) {
        // Saves into the app's file path under the fixed name install.apk.
        LSXDownLoadUtil.downloadFile(mContext, url,
                PublicUtils.getFilePath(mContext),
                "install.apk",
                new Callback.ProgressCallback<File>() {
                    @Override
                    public void onSuccess(File file) {
                        // A completed download goes straight to the system installer.
                        installAPK(file);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        LSXToastUtils.show(mContext,"下载安装包失败");
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onWaiting() {

                    }

                    @Override
                    public void onStarted() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isDownloading) {

                    }
                });
    }

    //安装apk
    private void installAPK(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Below API 24 a file Uri can be handed to another app; from 24 on that is not allowed, so
        // a FileProvider content Uri is used instead.
        if (Build.VERSION.SDK_INT < 24) {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        } else {
            // The authority is the package name plus .provider and must match the provider
            // declared for the app, otherwise getUriForFile throws.
            Uri apkUri = FileProvider.getUriForFile(mContext, PublicUtils.getPackageName(mContext) + ".provider", file);
            intent.setDataAndType(apkUri,
                    "application/vnd.android.package-archive");
            // Lets the installer read the content Uri, which it could not open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Needed because the installer is started from the base context rather than from the
        // activity itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.getBaseContext().startActivity(intent);
    }

    //弹出修改密码dialog
    private void showDefaultPwdDialog() {
        // Not cancelable, so the only way on is the change-password screen, opened with true
        // passed through.
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.default_pwd_title)
                .setMessage(R.string.default_pwd_msg)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        IntentManager.startToChangePasswordActivity(mContext,true);
                    }
                })
                .show();

    }
}
