/*
 * Shows a rating dialog for one course and posts the chosen score to the course evaluation
 * endpoint. The rating widget's change callback keeps the latest value in the score field. The
 * confirm label sends whatever that field holds at that moment, together with the course id and
 * token given to the constructor. The reply is parsed as a BaseDataBean, and once it parses the
 * dialog closes, whether its code means success or not.
 */
package com.milelia.mhzx.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.utils.SpUtils;

/**
 * 评分弹框类
 */
public class ScoreDialog
{
    private Dialog dialog;
    /**
     * Starts at "0", so confirming without touching the rating submits a score of 0.
     */
    private String score = "0";

    public ScoreDialog(final Context mContext, final String courseId, final String token)
    {
        dialog = new Dialog(mContext, R.style.Transparent);
        View view = View.inflate(mContext, R.layout.dialog_score, null);
        // RatingBar is not imported, so it resolves to a class in this package rather than
        // android.widget, and it reports changes through its own OnRatingChangeListener.
        final RatingBar bar = (RatingBar) view.findViewById(R.id.score_rating);
        bar.setClickable(true);/**设置是否可点击**/

        ImageView cancelIv = (ImageView) view.findViewById(R.id.score_cancel_iv);
        TextView okTv = (TextView) view.findViewById(R.id.score_ok_tv);

        dialog.setContentView(view);

        //关闭
        cancelIv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        //评分
        bar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener()
        {
            @Override
            public void onRatingChange(float ratingCount)
            {
                // The float rating is truncated, not rounded, so 3.5 becomes "3" and 0.9 becomes
                // "0".
                score = String.valueOf((int) ratingCount);
            }
        });

        //确定 提交评分
        okTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                commit(mContext, courseId, token, score);
            }
        });

    }

    public void show()
    {
        dialog.show();
    }

    /**
     * 提交评分
     */
    private void commit(final Context mContext, String courseId, String token, String score)
    {
        BaseRequestParams params = new BaseRequestParams(mContext,
                SpUtils.getInstance(mContext).getBaseUrl() + "/api/course/evaluation.json");
        params.addParams("courseId", courseId);
        params.addParams("token", token);
        params.addParams("score", score);

        // Nothing in this callback reacts to a failed request, so on error the dialog simply stays
        // open.
        NetUtils.post(mContext, params, null, new LSXOnRequestCommonCallback()
        {
            @Override
            public void onSuccess(String responseString)
            {
                try
                {
                    Gson gson = new Gson();
                    BaseDataBean bean = gson.fromJson(responseString, BaseDataBean.class);
                    // On success the server's message is shown as a toast; any other code is
                    // passed to NetUtils.requestError together with the raw reply.
                    if (bean.get_code() == HttpConstant.SUCCESS_CODE)
                    {
                        dialog.dismiss();
                        LSXToastUtils.show(mContext, bean.getMsg());
                    }
                    else
                    {
                        dialog.dismiss();
                        NetUtils.requestError(mContext, responseString);
                    }
                }
                catch (JsonSyntaxException e)
                {
                    // A reply that is not valid JSON for BaseDataBean leaves the dialog open, so
                    // the user can confirm again.
                    e.printStackTrace();
                    NetUtils.jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError()
            {
                //do nothing
            }

            @Override
            public void onFinish()
            {
                //do nothing
            }
        });
    }
}
