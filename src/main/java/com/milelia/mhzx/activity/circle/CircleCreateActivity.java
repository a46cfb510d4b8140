/*
 * Lets the user write a happy-circle post, a comment on a post, or a reply to a comment, and sends
 * it to the server. The choice comes from the serializable "type" extra. initData reads the type
 * and the matching "bean" extra, and for anything but CIRCLE it hides the photo grid. For a post,
 * photos picked by camera or gallery collect in selectedPhoto and are uploaded first; the upload
 * listener then calls commit with the returned image string. Comments and replies post straight
 * away. On a success code the activity finishes with RESULT_OK.
 */
package com.milelia.mhzx.activity.circle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.renvetix.lsxlibrary.utils.LSXIntentManager;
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
import com.milelia.mhzx.bean.CircleCommentBean;
import com.milelia.mhzx.bean.HappyCircleBean;
import com.milelia.mhzx.my_interface.OnUploadImageListener;
import com.milelia.mhzx.utils.CircleCreateType;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.utils.PublicUtils;
import com.milelia.mhzx.utils.UploadImageUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

public class CircleCreateActivity extends BaseActivity {

    private TitleLayout mTitle;
    private TextView mTv_done;
    private EditText mEt;
    private RecyclerView mRlv;

    private UploadImageUtils uploadImageUtils;
    private LoadingDialog loadingDialog;
    private UploadPhotoAdapter adapter;

    /**
     * Local paths of the chosen photos, kept in the same order as the adapter's items so that a
     * delete position removes the same photo from both.
     */
    private ArrayList<String> selectedPhoto;
    /**
     * Target path handed to the camera in onCamera, read back in onActivityResult once the camera
     * returns RESULT_OK.
     */
    private String cameraUrl;
    /**
     * Request codes that onActivityResult uses to tell a camera shot from a gallery pick.
     */
    private final int CAMERA_REQUEST_CODE = 10002;
    private final int GALLERY_REQUEST_CODE = 10003;
    /**
     * Image string from the last upload, sent as "images". It is set to null when a post has no
     * photos so that an earlier value is not sent again.
     */
    private String uploadPhotos;
    /**
     * Defaults to CIRCLE, but initData overwrites it with the intent extra.
     */
    private CircleCreateType type = CircleCreateType.CIRCLE;
    /**
     * Only one of circleBean and commentBean is filled: commentBean for REPLY, circleBean
     * otherwise.
     */
    private HappyCircleBean circleBean;
    private CircleCommentBean commentBean;

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_circle_create;
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));

        mTitle = findViewById(R.id.circle_create_title);
        mTv_done = findViewById(R.id.circle_create_done_tv);
        mEt = findViewById(R.id.circle_create_et);
        mRlv = findViewById(R.id.circle_create_rlv);

        // Three columns for the photo thumbnails.
        mRlv.setLayoutManager(new GridLayoutManager(mContext, 3));
    }

    @Override
    protected void initData() {
        type = (CircleCreateType) getIntent().getSerializableExtra("type");
        // The same "bean" extra carries a different class depending on type, so it is cast to
        // CircleCommentBean only for REPLY.
        if (type == CircleCreateType.REPLY) {
            commentBean = (CircleCommentBean) getIntent().getSerializableExtra("bean");
        } else {
            circleBean = (HappyCircleBean) getIntent().getSerializableExtra("bean");
        }

        loadingDialog = new LoadingDialog(mContext);
        selectedPhoto = new ArrayList<>();
        uploadImageUtils = new UploadImageUtils(mContext);
        uploadImageUtils.setJsonOut(true);

        adapter = new UploadPhotoAdapter(mContext, R.mipmap.reply_add_icon, 21, 3, 6);
        mRlv.setAdapter(adapter);

        // Comments and replies carry no images, so the photo grid is hidden and the title switches
        // to a comment heading.
        if (type != CircleCreateType.CIRCLE) {
            mRlv.setVisibility(View.GONE);
            mTitle.setTitle("评论");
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
                // Routes the done button by the type read in initData; only CIRCLE goes through
                // the image upload and the loading dialog.
                switch (type) {
                    case CIRCLE:
                        //幸福圈
                        uploadImagesAndCommit();
                        break;
                    case COMMENT:
                        //评论
                        comment();
                        break;
                    case REPLY:
                        //回复评论
                        reply();
                        break;
                }
            }
        });

        adapter.setOnPhotoListener(new UploadPhotoAdapter.OnPhotoListener() {
            @Override
            public void onAddPhoto(final View view) {
                // Camera and storage must both be granted before the chooser opens; if either is
                // denied, only a toast is shown.
                AndPermission.with(mContext)
                        .permission(Permission.CAMERA, Permission.STORAGE)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, List<String> grantPermissions) {
                                LSXPublicUtils.hideKeyBoard(mContext, view);
                                choosePhoto();
                            }

                            @Override
                            public void onFailed(int requestCode, List<String> deniedPermissions) {
                                LSXToastUtils.show(mContext, "暂无权限");
                            }
                        }).start();
            }

            @Override
            public void onDelete(int position) {
                // Removing at the same position from the list and the adapter keeps the two
                // aligned, e.g. deleting position 1 of [a, b, c] leaves [a, c] in both.
                selectedPhoto.remove(position);
                adapter.removeItem(position);
            }

            @Override
            public void onClick(int position) {

            }
        });

        // Completes the CIRCLE path started in uploadImagesAndCommit. A successful upload stores
        // the image string and posts, while a compress or upload failure closes the loading dialog
        // and shows the message without posting.
        uploadImageUtils.setOnUploadImageListener(new OnUploadImageListener() {
            @Override
            public void onCompleted(String images) {
                uploadPhotos = images;
                commit();
            }

            @Override
            public void onCompressError(String errorMsg) {
                loadingDialog.dismiss();
                LSXToastUtils.show(mContext, errorMsg);
            }

            @Override
            public void onError(String errorMsg) {
                loadingDialog.dismiss();
                LSXToastUtils.show(mContext, errorMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera or gallery screens return other result codes and leave the selection as
        // it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    // A camera result adds one photo to the end of the current selection.
                    selectedPhoto.add(cameraUrl);
                    adapter.setData(selectedPhoto);
                    break;
                case GALLERY_REQUEST_CODE:
                    // The gallery is opened with the current selection, so its result is taken as
                    // the full new selection and replaces the list instead of being appended.
                    selectedPhoto.clear();
                    selectedPhoto = data.getStringArrayListExtra("select_result");
                    adapter.setData(selectedPhoto);
                    break;
            }
        }
    }

    private void choosePhoto() {
        ChoosePicDialog dialog = new ChoosePicDialog(mContext);
        dialog.setOnChoosePictureListener(new LSXOnChoosePictureListener() {
            @Override
            public void onCamera() {
                // A new target path is made for every shot and stored in cameraUrl for
                // onActivityResult.
                cameraUrl = LSXFileUtil.getCameraUri(mContext);
                PublicUtils.openCamera(mContext, cameraUrl, CAMERA_REQUEST_CODE);
            }

            @Override
            public void onGallery() {
                // Passes the current selection and a limit of 6 to the gallery.
                LSXIntentManager.startToGallery(mContext, GALLERY_REQUEST_CODE, selectedPhoto, 6);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    private void uploadImagesAndCommit() {
        // Only the post path checks for empty text; an empty post shows a toast and sends nothing.
        if (mEt.getText().toString().isEmpty()) {
            LSXToastUtils.show(mContext, R.string.empty_content);
            return;
        }

        loadingDialog.show();
        // With no photos the upload step is skipped. uploadPhotos is cleared and no "images"
        // parameter is sent.
        if (selectedPhoto.size() > 0) {
            uploadImageUtils.uploadImages(selectedPhoto);
        } else {
            uploadPhotos = null;
            commit();
        }
    }

    private void commit() {
        // Sends the post. The loading dialog shown in uploadImagesAndCommit is closed in onFinish
        // once the request ends, whatever the outcome.
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/circle/add_reply.json");
        params.addParams("token", spUtils.getToken());
        // TextUtils.isEmpty covers both null (no photos) and an empty string, so "images" is left
        // out in either case.
        if (!TextUtils.isEmpty(uploadPhotos)) {
            params.addParams("images", uploadPhotos);
        }
        params.addParams("content", mEt.getText().toString());
        NetUtils.post(mContext, params, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean baseDataBean = gson.fromJson(result, BaseDataBean.class);
                    // Any code other than the success code is passed with the raw response to
                    // requestError, and the screen stays open.
                    if (baseDataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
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
                loadingDialog.dismiss();
            }
        });
    }

    private void reply() {
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/circle/add_reply.json");
        params.addParams("token", spUtils.getToken());
        params.addParams("content", mEt.getText().toString());
        // A reply targets an existing comment, so its reply id and author come from commentBean.
        params.addParams("replyId", commentBean.getReplyId());
        params.addParams("reUserId", commentBean.getUserId());
        NetUtils.post(mContext, params, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean baseDataBean = gson.fromJson(result, BaseDataBean.class);
                    if (baseDataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        // The keyboard is hidden before the activity finishes with RESULT_OK.
                        LSXPublicUtils.hideKeyBoard(mContext, mEt);
                        setResult(RESULT_OK);
                        finish();
                    } else {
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

    private void comment() {
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/circle/add_reply.json");
        params.addParams("token", spUtils.getToken());
        params.addParams("content", mEt.getText().toString());
        // A comment targets the post itself, so the post's id is sent as replyId and its author as
        // reUserId, both from circleBean.
        params.addParams("replyId", circleBean.getId());
        params.addParams("reUserId", circleBean.getUserId());
        NetUtils.post(mContext, params, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean baseDataBean = gson.fromJson(result, BaseDataBean.class);
                    if (baseDataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        LSXPublicUtils.hideKeyBoard(mContext, mEt);
                        setResult(RESULT_OK);
                        finish();
                    } else {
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
}
