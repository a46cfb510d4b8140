/*
 * Sends POST requests through xUtils and ties their lifecycle to UI: a loading dialog or a
 * pull-to-refresh spinner is cleared when the request finishes. Failures are logged and toasted
 * here before the caller's onError, and the caller's callback may be null. loadData, jsonError and
 * requestFail are companion steps the caller runs inside those callbacks to fill a paged adapter
 * and report parse or server errors.
 */
package com.renvetix.lsxlibrary.utils;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvetix.lsxlibrary.base.LSXBaseAdapter;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.views.LoadingDialog;
import com.renvetix.lsxlibrary.views.NoDataView;

import org.xutils.common.Callback;
import org.xutils.x;

import java.util.List;

/**
 * Form POST helpers on xUtils (multipart when the params say so). Callbacks arrive on the main
 * thread: onSuccess with the response body or onError, then always onFinish.
 */
public class LSXNetUtils {
    private static final String TAG = "LSXNetUtils";

    /**
     * POST 请求；loadingDialog 不为空时请求期间显示
     */
    public static void post(Context mContext, LSXBaseRequestParams params, final LoadingDialog loadingDialog, LSXOnRequestCommonCallback callback) {
        // Shown before the request starts and dismissed in onFinished, so it covers the whole
        // request.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // The cleanup runnable runs before the caller's onFinish, so the dialog is already gone
        // when onFinish runs.
        request(mContext, params, callback, () -> {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 列表 POST 请求；结束时停止 swipeRefreshLayout 的刷新动画
     */
    public static void postList(Context mContext, LSXBaseRequestParams params, final SwipeRefreshLayout swipeRefreshLayout, LSXOnRequestCommonCallback callback) {
        // Nothing here starts the spinner; only stopping it is handled.
        request(mContext, params, callback, () -> {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * onDone is run without a null check; both public callers pass a non-null lambda.
     */
    private static void request(final Context mContext, final LSXBaseRequestParams params, final LSXOnRequestCommonCallback callback, final Runnable onDone) {
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The log and toast happen even when callback is null.
                LSXLogUtils.e(TAG, "lsx----------请求失败：" + params.getUri() + "：" + ex);
                LSXToastUtils.show(mContext, "网络请求失败，请检查网络");
                if (callback != null) {
                    callback.onError();
                }
            }

            // A cancelled request reports neither onSuccess nor onError to the caller.
            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // The UI cleanup runs first, then the caller's onFinish.
                onDone.run();
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    /**
     * 填充分页数据：第 1 页替换适配器数据，之后的页追加；第 1 页为空时显示 noDataView，否则隐藏。
     *
     * @return 下一页页码
     */
    public static int loadData(Context mContext, int page, List list, LSXBaseAdapter adapter, NoDataView noDataView) {
        // Null and an empty list are treated the same.
        boolean empty = list == null || list.isEmpty();
        if (page == 1) {
            // Page 1 always replaces the list, even when empty, so a refresh returning nothing
            // clears old items.
            adapter.setData(list);
        } else if (!empty) {
            adapter.mData.addAll(list);
            adapter.notifyDataSetChanged();
        }
        if (noDataView != null) {
            // The empty view shows only for an empty first page. Example: page 1 with 0 items
            // shows it, page 1 with 5 items hides it, and page 3 with 0 items hides it.
            noDataView.setVisibility(page == 1 && empty ? View.VISIBLE : View.GONE);
        }
        // Always page plus one, even for an empty page: page 3 with no items still returns 4.
        return page + 1;
    }

    /**
     * 数据解析失败提示
     */
    public static void jsonError(Context mContext, String msg) {
        LSXLogUtils.e(TAG, "lsx----------数据解析失败：" + msg);
        LSXToastUtils.show(mContext, "数据解析失败");
    }

    /**
     * 数据解析失败：第 1 页时在 noDataView 中显示提示，其他页用 toast
     */
    public static void jsonError(Context mContext, String msg, int page, NoDataView noDataView) {
        // The log is written here because this branch does not go through the two-argument
        // jsonError, which logs and toasts on its own.
        if (page == 1 && noDataView != null) {
            LSXLogUtils.e(TAG, "lsx----------数据解析失败：" + msg);
            noDataView.setVisibility(View.VISIBLE);
            noDataView.setMsg("数据解析失败");
        } else {
            jsonError(mContext, msg);
        }
    }

    /**
     * 请求失败，提示服务器返回的信息
     */
    public static void requestFail(Context mContext, String msg) {
        // Shows msg as given; nothing is logged.
        LSXToastUtils.show(mContext, msg);
    }
}
