/*
 * 意见反馈页面：收集反馈文字、电话、邮箱、问题类别以及相册或相机选取的照片，并提交到服务器。Collects feedback text, phone, email, a question
 * category and photos, and posts them to the server. Photos come from the gallery or camera after
 * a storage-and-camera permission request. They are held in selectPhoto, which the grid adapter
 * mirrors. On submit, any photos are uploaded first and the returned URL string is kept in
 * uploadPic, then commitInfo validates the fields and sends the form. With no photos, submit goes
 * straight to commitInfo. The chosen category lives in questionType, which both the three toggle
 * rows and the request's type field read.
 */
package com.milelia.mhzx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renvetix.lsxlibrary.adapter.UploadPhotoAdapter;
import com.renvetix.lsxlibrary.my_interface.LSXOnChoosePictureListener;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXFileUtil;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.ChoosePicDialog;
import com.renvetix.lsxlibrary.views.LoadingDialog;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.my_interface.OnUploadImageListener;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.utils.PublicUtils;
import com.milelia.mhzx.utils.UploadImageUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {
    private TitleLayout mTitle;
    private EditText mEt_feedback, mEt_tel, mEt_email;
    private TextView mTv_commit, mTv_max;
    private RecyclerView mRlv;
    private LinearLayout mLl_other, mLl_suggest, mLl_function;

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTitle = (TitleLayout) findViewById(R.id.feedback_title);
        mEt_feedback = (EditText) findViewById(R.id.feedback_et);
        mEt_tel = (EditText) findViewById(R.id.feedback_tel_et);
        mEt_email = (EditText) findViewById(R.id.feedback_email_et);
        mTv_commit = (TextView) findViewById(R.id.feedback_commit_tv);
        mRlv = (RecyclerView) findViewById(R.id.feedback_picture_rlv);
        mTv_max = (TextView) findViewById(R.id.feedback_max_tv);
        // Thumbnails of the chosen photos are laid out three per row.
        mRlv.setLayoutManager(new GridLayoutManager(mContext, 3));

        mLl_other = (LinearLayout) findViewById(R.id.feedback_other_ll);
        mLl_suggest = (LinearLayout) findViewById(R.id.feedback_suggest_ll);
        mLl_function = (LinearLayout) findViewById(R.id.feedback_function_ll);
    }

    /**
     * These codes tell apart the permission callback and, in onActivityResult, the gallery and
     * camera results.
     */
    private final int PERMISSION_REQUEST_CODE = 10001;
    private final int GALLERY_REQUEST_CODE = 10002;
    private final int CAMERA_REQUEST_CODE = 10003;
    private UploadPhotoAdapter uploadPhotoAdapter;
    /**
     * The adapter is refreshed from this list after each change, and onDelete removes from both by
     * the same position, so their indices must stay aligned.
     */
    private ArrayList<String> selectPhoto; // 相册选中的图片
    /**
     * Set just before the camera opens and read when CAMERA_REQUEST_CODE returns, so the path of
     * the captured file is known without reading the returned intent.
     */
    private String cameraUrl; // 拍照地址
    private UploadImageUtils uploadImageUtils; // 上传图片工具
    private enum QuestionType {
        FUNCTION, SUGGEST, OTHER
    }
    /**
     * Defaults to OTHER, which changeQuestion highlights when initData runs.
     */
    private QuestionType questionType = QuestionType.OTHER;

    @Override
    protected void initData() {
        selectPhoto = new ArrayList<>();
        uploadPhotoAdapter = new UploadPhotoAdapter(mContext, R.mipmap.reply_add_icon,
                50, 3, 3);
        mRlv.setAdapter(uploadPhotoAdapter);
        uploadImageUtils = new UploadImageUtils(mContext);
        // Runs after the views exist so the default category row shows as selected from the first
        // frame.
        changeQuestion();
    }

    @Override
    protected void setListener() {
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        uploadPhotoAdapter.setOnPhotoListener(new UploadPhotoAdapter.OnPhotoListener() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void onDelete(int position) {
                // List and adapter are trimmed at the same index; removing from only one would
                // make later deletions hit the wrong photo.
                selectPhoto.remove(position);
                uploadPhotoAdapter.removeItem(position);
            }

            @Override
            public void onAddPhoto(View view) {
                requestPermission();
            }
        });

        mTv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadPhoto();
            }
        });

        mEt_feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: 42 characters entered shows "42/500".
                mTv_max.setText(mEt_feedback.getText().toString().length() + "/500");
            }
        });

        mLl_function.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing; otherwise the type
                // switches and the highlight is redrawn.
                if (questionType != QuestionType.FUNCTION) {
                    questionType = QuestionType.FUNCTION;
                    changeQuestion();
                }
            }
        });

        mLl_suggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questionType != QuestionType.SUGGEST) {
                    questionType = QuestionType.SUGGEST;
                    changeQuestion();
                }
            }
        });

        mLl_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questionType != QuestionType.OTHER) {
                    questionType = QuestionType.OTHER;
                    changeQuestion();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, leaving the current photo list as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GALLERY_REQUEST_CODE:
                    selectPhoto.clear();
                    // The gallery was opened with the current selection and returns the full set,
                    // so the list is replaced rather than appended to.
                    selectPhoto = data.getStringArrayListExtra("select_result");
                    // 选中照片
                    uploadPhotoAdapter.setData(selectPhoto);
                    break;
                case CAMERA_REQUEST_CODE:
                    // 拍摄照片
                    selectPhoto.add(cameraUrl);
                    uploadPhotoAdapter.setData(selectPhoto);
                    break;
            }
        }
    }

    /**
     * 申请权限
     */
    private void requestPermission() {
        // Storage and camera are requested together because the following dialog offers either
        // source.
        AndPermission.with(getApplicationContext())
                .permission(Permission.STORAGE, Permission.CAMERA)
                .requestCode(PERMISSION_REQUEST_CODE)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        // 权限申请成功回调
                        choosePhoto();
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        // 权限申请失败回调
                        if (deniedPermissions.size() > 0) {
                            // 某些权限失败，弹框提示
                            AndPermission.defaultSettingDialog(mContext, 10001)
                                    .setTitle("权限申请失败")
                                    .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                    .setPositiveButton("好，去设置")
                                    .show();
                        } else {
                            choosePhoto();
                        }
                    }
                }).start();
    }

    /**
     * 选择图片
     */
    private void choosePhoto() {
        // The keyboard is hidden first so it does not cover the picker dialog.
        LSXPublicUtils.hideKeyBoard(mContext, mEt_feedback);
        ChoosePicDialog choosePicDialog = new ChoosePicDialog(mContext);
        choosePicDialog.setOnChoosePictureListener(new LSXOnChoosePictureListener() {
            @Override
            public void onCamera() {
                // 拍照
                cameraUrl = LSXFileUtil.getCameraUri(mContext);
                PublicUtils.openCamera(mContext, cameraUrl, CAMERA_REQUEST_CODE);
            }

            @Override
            public void onGallery() {
                // 相册
                IntentManager.startToGallery(mContext, GALLERY_REQUEST_CODE, selectPhoto,3);
            }

            @Override
            public void onCancel() {

            }
        });
        choosePicDialog.show();
    }

    /**
     * Empty means no picture parameter is sent; it is filled only by a successful upload.
     */
    private String uploadPic = "";
    /**
     * 上传图片
     */
    private void uploadPhoto() {
        // With no photos the upload step is skipped and the form goes out directly.
        if (selectPhoto.size() <= 0) {
            commitInfo();
            return;
        }
        // 开始上传
        final LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        // Each callback below dismisses the loading dialog, so it closes on success, compression
        // failure and upload failure alike.
        uploadImageUtils.uploadImages(selectPhoto);
        uploadImageUtils.setOnUploadImageListener(new OnUploadImageListener() {
            @Override
            public void onCompleted(String photoUrl) {
                // 上传成功
                uploadPic = photoUrl;
                // Field validation happens only here, so a missing required field is reported
                // after the photos have already been uploaded.
                commitInfo();
                loadingDialog.dismiss();
            }

            @Override
            public void onCompressError(String error) {
                // 失败
                LSXToastUtils.show(mContext, "压缩图片失败");
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String error) {
                LSXToastUtils.show(mContext, "上传图片失败");
                loadingDialog.dismiss();
            }
        });
    }


    /**
     * 提交信息
     */
    private void commitInfo() {
        // Checks run in order content, phone, email, email format; the first failure shows its
        // hint and stops, so only one message appears at a time.
        String content = mEt_feedback.getText().toString().trim();
        if (content.isEmpty()) {
            LSXToastUtils.show(mContext, R.string.feedback_hint);
            return;
        }
        String tel = mEt_tel.getText().toString().trim();
        if (tel.isEmpty()) {
            LSXToastUtils.show(mContext, R.string.feedback_tel_hint);
            return;
        }
        String email = mEt_email.getText().toString().trim();
        if (email.isEmpty()) {
            LSXToastUtils.show(mContext, R.string.feedback_email_hint);
            return;
        }
        if(!PublicUtils.isEmail(email)){
            LSXToastUtils.show(mContext, "请输入正确的邮箱地址");
            return;
        }

        String type = "";
        switch (questionType){
            case FUNCTION:
                type = "1";
                break;
            case SUGGEST:
                type = "2";
                break;
            case OTHER:
                type = "9";
                break;
        }

        // The endpoint comes from the stored base URL, and the request carries the stored token
        // alongside the form fields.
        String url = spUtils.getBaseUrl() + "/api/user/opinion.json";
        BaseRequestParams params = new BaseRequestParams(mContext, url);
        params.addParams("content", content);
        params.addParams("email", email);
        params.addParams("mobile", tel);
        params.addParams("token", spUtils.getToken());
        params.addParams("type", type);
        // The picture parameter is added only when an upload produced a URL.
        if(!uploadPic.isEmpty()){
            // 反馈图片
            params.addParams("picture", uploadPic);
        }
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String response) {
                try{
                    Gson gson = new Gson();
                    BaseDataBean dataBean = gson.fromJson(response, BaseDataBean.class);
                    // A true status shows the server message and closes the screen; a false status
                    // goes to the shared error handler and the form stays open for another try.
                    if(dataBean.isStatus()){
                        LSXToastUtils.show(mContext, dataBean.getMsg());
                        finish();
                    }else{
                        NetUtils.requestError(mContext, response);
                    }
                }catch (JsonSyntaxException e){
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
     * All three rows are cleared first and the switch covers every enum value, so exactly one row
     * ends up selected, matching questionType.
     */
    private void changeQuestion(){
        mLl_suggest.setSelected(false);
        mLl_function.setSelected(false);
        mLl_other.setSelected(false);
        switch (questionType){
            case OTHER:
                mLl_other.setSelected(true);
                break;
            case SUGGEST:
                mLl_suggest.setSelected(true);
                break;
            case FUNCTION:
                mLl_function.setSelected(true);
                break;
        }
    }

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }
}
