/*
 * Composes a text reply with optional photos and posts it to one of two server endpoint families,
 * chosen by the ReplyType passed in the launching Intent. initData reads the target ids and the
 * type, and decides whether the photo grid is shown. Adding a photo goes through a permission
 * check, a camera-or-gallery dialog and onActivityResult, which keep selectedPhoto and the adapter
 * in step. Tapping done runs uploadAndCommit, which either uploads the photos first and lets the
 * upload listener call reply(), or calls reply() directly. reply() routes to replyQuestion or
 * replyDiscuss, and a success code sets RESULT_OK and closes the screen.
 */
package com.milelia.mhzx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renvetix.lsxlibrary.adapter.UploadPhotoAdapter;
import com.renvetix.lsxlibrary.my_interface.LSXOnChoosePictureListener;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXFileUtil;
import com.renvetix.lsxlibrary.utils.LSXNetUtils;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.ChoosePicDialog;
import com.renvetix.lsxlibrary.views.LoadingDialog;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.my_interface.OnUploadImageListener;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.utils.PublicUtils;
import com.milelia.mhzx.utils.ReplyType;
import com.milelia.mhzx.utils.UploadImageUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 回复界面
 */

public class ReplyActivity extends BaseActivity {
    private TitleLayout mTitle;
    private TextView mTv_done;
    private EditText mEt;
    private RecyclerView mRlv;
    /**
     * The grid adapter's items must stay index-aligned with selectedPhoto, because onDelete
     * removes the same position from both.
     */
    private UploadPhotoAdapter adapter;
    //回复类型
    private ReplyType replyType;
    //相机请求
    private final int CAMERA_REQUEST_CODE = 10002;
    //图库请求
    private final int GALLERY_REQUEST_CODE = 10003;
    //相机权限请求
    private final int CAMERA_PERMISSION_REQUEST = 10004;
    /**
     * Uploads selectedPhoto and reports back through the listener set in setListener, which is
     * where reply() is reached when photos were chosen.
     */
    private UploadImageUtils uploadImageUtils;
    /**
     * Shown in uploadAndCommit and dismissed either on an upload error or when the post request
     * finishes.
     */
    private LoadingDialog loadingDialog;

    //讨论id
    private String parentId;
    //每个楼层id
    private String replyId;
    /**
     * Sent together with replyId only for the reply-to-reply types; QUESTION_COMMENT and
     * DISCUSS_ADD leave both out.
     */
    private String reUserId;

    /**
     * Image strings to upload: one camera uri string is appended per shot, while a gallery result
     * replaces the whole list.
     */
    private ArrayList<String> selectedPhoto;
    //摄像头uri
    private String cameraUrl;
    //上传成功的图片
    private String uploadPhotos = "";

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTitle = findViewById(R.id.reply_title);
        mEt = findViewById(R.id.reply_et);
        mRlv = findViewById(R.id.reply_rlv);
        mTv_done = findViewById(R.id.reply_done_tv);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        // Photos are laid out three per row.
        mRlv.setLayoutManager(manager);
    }

    @Override
    protected void initData() {
        loadingDialog = new LoadingDialog(mContext);
        // The "type" extra must be present, since switching on a null enum here and in reply()
        // throws NullPointerException.
        replyType = (ReplyType) getIntent().getSerializableExtra("type");
        // parentId is sent as discussId for the question types and as nodeId for the discuss
        // types.
        parentId = getIntent().getStringExtra("parentId");
        replyId = getIntent().getStringExtra("replyId");
        reUserId = getIntent().getStringExtra("reUserId");
        String title = getIntent().getStringExtra("title");
        if (title != null && !title.isEmpty()) {
            mTitle.setTitle(title);
        }
        // 编辑时填入原内容
        String content = getIntent().getStringExtra("content");
        // Content is set only when given, so an edit starts from the old text while a new reply
        // starts empty.
        if (content != null) {
            mEt.setText(content);
        }
        uploadImageUtils = new UploadImageUtils(mContext);
        uploadImageUtils.setJsonOut(true);
        selectedPhoto = new ArrayList<>();
        adapter = new UploadPhotoAdapter(mContext, R.mipmap.reply_add_icon, 21, 3, 3);
        mRlv.setAdapter(adapter);
        // The grid is shown for five types and hidden for DISCUSS_COMMENT, DISCUSS_COMMENT_EDIT
        // and any other value; with it hidden no photo can be chosen, so those types always post
        // without an images parameter.
        switch (replyType) {
            case QUESTION_COMMENT:
            case DISCUSS_ADD:
            case QUESTION_REPLY:
            case QUESTION_REPLY_COMMENT:
            case DISCUSS_COMMENT_REPLY:
                mRlv.setVisibility(View.VISIBLE);
                break;
            case DISCUSS_COMMENT:
            case DISCUSS_COMMENT_EDIT:
            default:
                mRlv.setVisibility(View.GONE);
        }
    }


    @Override
    protected void setListener() {
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadAndCommit();
            }
        });
        adapter.setOnPhotoListener(new UploadPhotoAdapter.OnPhotoListener() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void onDelete(int position) {
                // Removing the same position from the list and the adapter keeps later deletes
                // pointing at the right item.
                selectedPhoto.remove(position);
                adapter.removeItem(position);
            }

            @Override
            public void onAddPhoto(final View view) {
                // Camera and storage are requested together; when granted, the keyboard is hidden
                // before the chooser opens, otherwise a toast reports the missing permission.
                PermissionListener listener = new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        LSXPublicUtils.hideKeyBoard(mContext, view);
                        choosePhoto();
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        LSXToastUtils.show(mContext, "缺少权限");
                    }
                };
                AndPermission.with(mContext)
                        .permission(Permission.CAMERA, Permission.STORAGE)
                        .callback(listener)
                        .start();
            }
        });
        uploadImageUtils.setOnUploadImageListener(new OnUploadImageListener() {
            @Override
            public void onCompleted(String result) {
                // The upload result becomes the images value that replyQuestion and replyDiscuss
                // send; this is the only path to reply() when photos exist.
                uploadPhotos = result;
                reply();
            }

            @Override
            public void onCompressError(String msg) {
                LSXToastUtils.show(mContext, msg);
                // An upload failure stops before reply(), so no post is made and its onFinish
                // cannot dismiss the dialog; it is dismissed here instead.
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                LSXToastUtils.show(mContext, msg);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_reply;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery leaves the selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    // cameraUrl was stored in onCamera just before the camera opened, so a
                    // successful shot is appended under that uri.
                    selectedPhoto.add(cameraUrl);
                    adapter.setData(selectedPhoto);
                    break;
                case GALLERY_REQUEST_CODE:
                    selectedPhoto.clear();
                    // The gallery result replaces the list instead of adding to it, and the
                    // adapter is then given the new list object.
                    selectedPhoto = data.getStringArrayListExtra("select_result");
                    adapter.setData(selectedPhoto);
                    break;
            }
        }
    }

    private void uploadAndCommit() {
        // Empty text stops here before the dialog is shown, so nothing needs dismissing; photos
        // alone are not enough to post.
        if (mEt.getText().toString().isEmpty()) {
            LSXToastUtils.show(mContext, R.string.empty_content);
            return;
        }
        loadingDialog.show();
        // With photos, the post waits for the upload listener's onCompleted; without them it goes
        // out at once with uploadPhotos still empty.
        if (selectedPhoto.size() > 0) {
            uploadImageUtils.uploadImages(selectedPhoto);
        } else {
            reply();
        }
    }

    /**
     * 选择图片
     */
    private void choosePhoto() {
        final ChoosePicDialog dialog = new ChoosePicDialog(mContext);
        dialog.setOnChoosePictureListener(new LSXOnChoosePictureListener() {
            @Override
            public void onCamera() {
                // The uri is kept in a field because onActivityResult needs it after the camera
                // returns.
                cameraUrl = LSXFileUtil.getCameraUri(mContext);
                PublicUtils.openCamera(mContext, cameraUrl, CAMERA_REQUEST_CODE);
            }

            @Override
            public void onGallery() {
                // The request code routes the result into the gallery branch of onActivityResult.
                IntentManager.startToGallery(mContext, GALLERY_REQUEST_CODE, selectedPhoto, 3);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * 回复问题
     */
    private void replyQuestion() {
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/discuss/add_reply.json");
        params.addParams("token", spUtils.getToken());
        params.addParams("content", mEt.getText().toString());
        if (!uploadPhotos.isEmpty()) {
            params.addParams("images", uploadPhotos);
        }
        // QUESTION_COMMENT sends only discussId; QUESTION_REPLY and QUESTION_REPLY_COMMENT also
        // send the reply and user being answered.
        switch (replyType) {
            case QUESTION_COMMENT:
                params.addParams("discussId", parentId);
                break;
            case QUESTION_REPLY:
            case QUESTION_REPLY_COMMENT:
                params.addParams("discussId", parentId);
                params.addParams("replyId", replyId);
                params.addParams("reUserId", reUserId);
                break;
        }
        // The post is asynchronous; the outcome arrives in the callbacks below.
        LSXNetUtils.post(mContext, params, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataBean bean = new Gson().fromJson(result, BaseDataBean.class);
                    // On the success code the caller receives RESULT_OK and the screen closes; any
                    // other code is reported through NetUtils.requestError and the screen stays
                    // open so the user can try again.
                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        NetUtils.requestError(mContext, result);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    LSXNetUtils.jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onFinish() {
                // Ends the loading that uploadAndCommit started.
                loadingDialog.dismiss();
            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * 回复讨论
     */
    private void replyDiscuss() {
        BaseRequestParams params;
        // Only DISCUSS_COMMENT_EDIT uses the edit endpoint; every other discuss type adds a new
        // reply.
        if (replyType == ReplyType.DISCUSS_COMMENT_EDIT) {
            params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/node/edit_reply.json");
        } else {
            params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/node/add_reply.json");
        }
        params.addParams("token", spUtils.getToken());
        params.addParams("content", mEt.getText().toString());
        if (!uploadPhotos.isEmpty()) {
            params.addParams("images", uploadPhotos);
        }
        // DISCUSS_ADD sends only nodeId; the comment, comment-reply and edit types also send
        // replyId and reUserId.
        switch (replyType) {
            case DISCUSS_ADD:
                params.addParams("nodeId", parentId);
                break;
            case DISCUSS_COMMENT:
            case DISCUSS_COMMENT_REPLY:
            case DISCUSS_COMMENT_EDIT:
                params.addParams("nodeId", parentId);
                params.addParams("replyId", replyId);
                params.addParams("reUserId", reUserId);
                break;
        }
        LSXNetUtils.post(mContext, params, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataBean bean = new Gson().fromJson(result, BaseDataBean.class);
                    // Handled exactly as in replyQuestion: success returns RESULT_OK and closes,
                    // anything else is reported and the screen stays.
                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        NetUtils.requestError(mContext, result);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    LSXNetUtils.jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onFinish() {
                loadingDialog.dismiss();
            }

            @Override
            public void onError() {

            }
        });
    }

    private void reply() {
        // Question types post through replyQuestion and discuss types through replyDiscuss; a
        // value in neither group matches no case and sends no request.
        switch (replyType) {
            case QUESTION_COMMENT:
            case QUESTION_REPLY:
            case QUESTION_REPLY_COMMENT:
                replyQuestion();
                break;
            case DISCUSS_ADD:
            case DISCUSS_COMMENT_REPLY:
            case DISCUSS_COMMENT_EDIT:
            case DISCUSS_COMMENT:
                replyDiscuss();
                break;
        }
    }
}
