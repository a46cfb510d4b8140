/*
 * Shows the signed-in user's profile from values cached in spUtils and routes each menu row to
 * another screen. The cached values are drawn at once and again after a server fetch, which runs
 * on creation and each time the fragment is shown again. Changing the avatar runs in this order:
 * permission check, picker dialog, camera or gallery result, a square UCrop crop, image upload,
 * then a post of the uploaded URL to the avatar endpoint, after which the new URL is saved and
 * redrawn. The cameraUrl field carries the photo path from the camera launch to its result. Logout
 * confirms, calls the server, clears local data and opens the login screen.
 */
package com.milelia.mhzx.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renvetix.lsxlibrary.my_interface.LSXOnChoosePictureListener;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXFileUtil;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.renvetix.lsxlibrary.utils.LSXLogUtils;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.ChoosePicDialog;
import com.renvetix.lsxlibrary.views.LoadingDialog;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragment;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.bean.StudyScheduleBean;
import com.milelia.mhzx.bean.UserInfoBean;
import com.milelia.mhzx.my_interface.OnPublicRequestListener;
import com.milelia.mhzx.my_interface.OnUploadImageListener;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.utils.PublicUtils;
import com.milelia.mhzx.utils.UploadImageUtils;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

public class MyFragment extends BaseFragment {

    /**
     * Request codes used to tell the picker results apart in onActivityResult; they must differ
     * from each other and from UCrop.REQUEST_CROP, because all three are cases of one switch.
     */
    private final int GALLERY_REQUEST_CODE = 10002;     //相册返回状态码
    private final int CAMERA_REQUEST_CODE = 10003;      //相机返回状态码
    /**
     * Path the camera is told to write its photo to; set in onCamera just before launch and read
     * back in the CAMERA_REQUEST_CODE branch.
     */
    private String cameraUrl;
    private TextView mTv_name, mTv_number, mTv_college;
    private ImageView mIv_avatar;
    private LinearLayout mLl_personal, mLl_information, mLl_contact, mLl_password, mLl_integral, mLl_feedback,
            mLl_clearCache, mLl_version;
    private TextView mTv_logout, mTv_version;

    @Override
    protected int onCreateView() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        mTv_name = (TextView) findViewById(R.id.my_name_tv);
        mTv_number = (TextView) findViewById(R.id.my_number_tv);
        mTv_college = (TextView) findViewById(R.id.my_college_tv);
        mIv_avatar = (ImageView) findViewById(R.id.my_avatar_iv);
        mLl_personal = (LinearLayout) findViewById(R.id.my_personal_ll);
        mLl_information = (LinearLayout) findViewById(R.id.my_information_ll);
        mLl_contact = (LinearLayout) findViewById(R.id.my_contact_ll);
        mLl_password = (LinearLayout) findViewById(R.id.my_password_ll);
        mLl_integral = (LinearLayout) findViewById(R.id.my_integral_ll);
        mLl_feedback = (LinearLayout) findViewById(R.id.my_feedback_ll);
        mLl_clearCache = (LinearLayout) findViewById(R.id.my_clear_cache_ll);
        mLl_version = (LinearLayout) findViewById(R.id.my_version_ll);
        mTv_logout = (TextView) findViewById(R.id.my_logout_tv);
        mTv_version = (TextView) findViewById(R.id.my_version_tv);
    }

    @Override
    protected void initData() {
        // The cached profile is drawn first so the screen is filled straight away; getUserInfo
        // then redraws it once fresh data has been saved.
        putInfo();
        getUserInfo();
    }

    @Override
    protected void setListener() {
        mLl_personal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.startToMyInformationActivity(mContext);
            }
        });

        // Tapping the avatar asks for storage and camera permission before the picker opens, since
        // both camera capture and reading gallery files need them.
        mIv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndPermission.with(mContext)
                        .permission(
                                Permission.STORAGE,
                                Permission.CAMERA)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, List<String> grantPermissions) {
                                choosePhoto();
                            }

                            @Override
                            public void onFailed(int requestCode, List<String> deniedPermissions) {
                                // Only a non-empty denied list leads to the settings dialog; if
                                // the callback reports failure with nothing denied, the picker
                                // still opens.
                                if (deniedPermissions.size() > 0) {
                                    // 有权限被拒绝，提示用户到设置中授权。
                                    AndPermission.defaultSettingDialog(mContext)
                                            .setTitle("权限申请失败")
                                            .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                            .setPositiveButton("好，去设置")
                                            .show();
                                } else
                                    choosePhoto();
                            }
                        })
                        .start();
            }
        });

        //跳转到个人信息页面
        mLl_information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.startToMyInformationActivity(mContext);
            }
        });

        //跳转到联系我们页面
        mLl_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.startToContactActivity(mContext);
            }
        });

        //修改密码
        mLl_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.startToChangePasswordActivity(mContext, false);
            }
        });

        //我的积分
        mLl_integral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.startToIntegralActivity(mContext);
            }
        });

        //意见反馈
        mLl_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.startToFeedbackActivity(mContext);
            }
        });

        //清理缓存
        mLl_clearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the cache directory but keeps the directory itself; the toast appears
                // whether or not every file was removed, as delete results are not checked.
                deleteFiles(mContext.getCacheDir());
                LSXToastUtils.show(mContext, "缓存已清理");
            }
        });

        //版本信息
        mLl_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.startToVersionInfoActivity(mContext);
            }
        });

        //注销
        mTv_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logOutDialog();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches whenever a hide/show change makes this fragment visible again, so profile
        // edits made on other screens show up here.
        if (!hidden)
            getUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed camera, gallery and crop screens return another result code and are
        // ignored, leaving the avatar unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    // The crop output Uri is turned into a file path for upload; any exception is
                    // only printed, so no upload starts and the user gets no message.
                    try {
                        Uri resultUri = UCrop.getOutput(data);
                        uploadPic(getRealFilePath(mContext, resultUri));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case GALLERY_REQUEST_CODE:
                    // The gallery screen returns its choices as a string list under
                    // "select_result"; only the first path is used.
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    File file = new File(list.get(0));
                    // The chosen image is cropped to a 1:1 square and written to the path from
                    // LSXFileUtil.getCameraUri; the output is capped at 300 by 300, so a 4000 by
                    // 3000 photo becomes at most a 300 by 300 square.
                    UCrop.of(LSXFileUtil.getUriOfFile(mContext, file),
                            Uri.fromFile(new File(LSXFileUtil.getCameraUri(mContext)))
                            //设置剪切框比例
                    ).withAspectRatio(1, 1)
                            //设置剪切后的最大输出尺寸
                            .withMaxResultSize(300, 300)
                            .start(mContext, this);
                    break;

                case CAMERA_REQUEST_CODE:
                    File cameraFile = new File(cameraUrl);
                    // On API 24 (N) and newer the photo is passed as a content Uri from
                    // FileProvider rather than a file Uri. The authority, package name plus
                    // ".provider", must match the provider the app declares. The crop settings are
                    // the same as in the gallery branch.
                    UCrop.of(
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                                    FileProvider.getUriForFile(mContext, PublicUtils.getPackageName(mContext) + ".provider", cameraFile)// 通过FileProvider创建一个content类型的Uri,进行封装
                                    : Uri.fromFile(cameraFile),
                            Uri.fromFile(new File(LSXFileUtil.getCameraUri(mContext)))
                            //设置剪切框比例
                    ).withAspectRatio(1, 1)
                            //设置剪切后的最大输出尺寸
                            .withMaxResultSize(300, 300)
                            .start(mContext, this);
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * 填充用户信息
     */
    private void putInfo() {
        // Reads only from spUtils, so any new data must be saved there before this is called; it
        // is called again after user info and avatar updates.
        mTv_name.setText(spUtils.getName());
        LSXImageUtils.loadImage(mContext, spUtils.getAvatar(), mIv_avatar);
        mTv_number.setText(spUtils.getNumber());
        mTv_college.setText(spUtils.getCollege());
        mTv_version.setText(LSXPublicUtils.getVersionName(mContext));
    }

    /**
     * 注销对话框
     */
    private void logOutDialog() {
        // The confirm button starts logOut; cancel only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.logout_title);
        builder.setMessage(R.string.logout_msg);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                logOut();
            }
        });

        builder.setNegativeButton(R.string.cancel, null);

        builder.show();
    }

    private void logOut() {
        // Sends token and schoolId to the logout endpoint. Local state is cleared only when the
        // server answers with SUCCESS_CODE; otherwise the server message is shown and the user
        // stays signed in.
        BaseRequestParams requestParams = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/logout.json");
        requestParams.addParams("token", spUtils.getToken());
        requestParams.addParams("schoolId", spUtils.getSchoolId());
        NetUtils.post(mContext, requestParams, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean bean = gson.fromJson(json, BaseDataBean.class);
                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        spUtils.logout();
                        try {
                            // Removes the locally stored StudyScheduleBean rows. A database
                            // failure is only logged, and the logout still goes on to the login
                            // screen.
                            db.delete(StudyScheduleBean.class);
                        } catch (DbException e) {
                            e.printStackTrace();
                            LSXLogUtils.i(this.getClass().getName(), "lsx-----------db操作失败：" + e.toString());
                        }
                        IntentManager.startToLoginActivity(mContext);
                        // Finishing the host activity keeps the back button from returning to this
                        // screen once signed out.
                        mContext.finish();
                    } else
                        NetUtils.requestFail(mContext, bean.getMsg());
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
     * 获取用户信息
     */
    private void getUserInfo() {
        NetUtils.getUserInfo(mContext, spUtils.getToken(), new OnPublicRequestListener() {
            @Override
            public void onSuccess(Object t) {
                // The listener hands back an Object that is cast to UserInfoBean; it is saved to
                // spUtils before putInfo runs, because putInfo reads only from spUtils.
                UserInfoBean userInfoBean = (UserInfoBean) t;
                PublicUtils.saveUserInfo(spUtils, userInfoBean);
                putInfo();
            }
        });
    }

    /**
     * 选择图片
     */
    private void choosePhoto() {
        //隐藏键盘
        LSXPublicUtils.hideKeyBoard(mContext, mLl_contact);
        ChoosePicDialog dialog = new ChoosePicDialog(mContext);
        dialog.setOnChoosePictureListener(new LSXOnChoosePictureListener() {
            //拍照
            @Override
            public void onCamera() {
                // A new path is taken before launch and kept in cameraUrl, so the result handler
                // can open the file the camera wrote.
                cameraUrl = LSXFileUtil.getCameraUri(mContext);
                PublicUtils.openCamera(mContext, MyFragment.this, cameraUrl, CAMERA_REQUEST_CODE);
            }

            //从相册中选取图片
            @Override
            public void onGallery() {
                // Passes this fragment so the gallery result comes back to this fragment's
                // onActivityResult under GALLERY_REQUEST_CODE.
                IntentManager.startToSingleGallery(mContext, MyFragment.this, GALLERY_REQUEST_CODE);
            }

            //取消
            @Override
            public void onCancel() {

            }
        });

        dialog.show();
    }

    /**
     * Uploads the single cropped file. The loading dialog is dismissed in each of the three
     * listener outcomes; compression and upload errors show their message as a toast.
     */
    private void uploadPic(String path) {
        ArrayList<String> list = new ArrayList<>();
        list.add(path);
        LoadingDialog dialog = new LoadingDialog(mContext);
        dialog.show();
        UploadImageUtils uploadImageUtils = new UploadImageUtils(mContext);
        uploadImageUtils.uploadImages(list);
        uploadImageUtils.setOnUploadImageListener(new OnUploadImageListener() {
            @Override
            public void onCompleted(String imageUrl) {
                // changeAvatar shows its own loading dialog, so this one can be dismissed straight
                // after starting it.
                changeAvatar(imageUrl);
                dialog.dismiss();
            }

            @Override
            public void onCompressError(String error) {
                LSXToastUtils.show(mContext, error);
                dialog.dismiss();
            }

            @Override
            public void onError(final String error) {
                LSXToastUtils.show(mContext, error);
                dialog.dismiss();
            }
        });
    }

    /**
     * 修改头像
     *
     * @param filePath 头像url
     */
    private void changeAvatar(final String filePath) {
        // Sends the uploaded image URL with the token. On SUCCESS_CODE the URL is stored and
        // putInfo reloads the avatar; on any other code the raw JSON goes to requestError and the
        // avatar stays as it was.
        BaseRequestParams requestParams = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/user/avatar.json");
        requestParams.addParams("url", filePath);
        requestParams.addParams("token", spUtils.getToken());
        NetUtils.post(mContext, requestParams, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean bean = gson.fromJson(json, BaseDataBean.class);
                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        spUtils.setAvatar(filePath);
                        putInfo();
                    } else
                        NetUtils.requestError(mContext, json);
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
     * 根据Uri获取文件的真实路径
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (null == uri)
            return null;

        final String scheme = uri.getScheme();
        String data = null;

        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme))
            data = uri.getPath();

        else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA},
                    null, null, null);

            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1)
                        data = cursor.getString(index);
                }

                // The cursor is closed whether or not a row or column was found.
                cursor.close();
            }
        }

        return data;
    }

    /**
     * 删除目录里的文件和子目录（目录本身保留）
     */
    private void deleteFiles(File dir) {
        // listFiles returns null when dir is not a directory or cannot be read, so such input is
        // skipped without deleting anything.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Subdirectories are emptied first because File.delete removes a directory only when
            // it is empty.
            if (file.isDirectory()) {
                deleteFiles(file);
            }
            file.delete();
        }
    }
}
