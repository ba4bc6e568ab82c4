/*
 * A dialog that rates a finished video channel. The static show method loads the other user's
 * profile and only then builds the dialog, with the evaluation tag lists, channel id, gender and
 * user id in its arguments. init shows five stars with the praise tags, and each rating change
 * swaps in the matching tag list. Submit joins the selected tags and calls rateChannel, and the
 * dialog dismisses on either result. It also dismisses itself when paused or detached.
 */
package cn.velnodex.touliao.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.velnodex.touliao.utils.RatingBar;

import com.mo.chat.R;
import com.dalretec.modellib.data.model.ViedoEvaluate;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.ids.base.BaseDialogFragment;
import app.util3.ToastUtils;
import app.util3.DensityUtils;
import app.call.UserRepository;
import app.model.UserInfo2;
import app.model.ApiResult;
import app.net.response.AbstractTipSingleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class VideoEvaluateDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_text)
    public TextView tv_text;
    @BindView(R.id.star_fwtd)
    public RatingBar star_fwtd;
    @BindView(R.id.id_flowlayout)
    public TagFlowLayout flow;
    @BindView(R.id.tv_no)
    public TextView tv_no;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;

    /**
     * Holds two tag lists: flower for praise and egg for criticism.
     */
    private ViedoEvaluate evaluate;//评价
    private String channelId;
    private int gender;
    private String userId;

    /**
     * Starts at 5 to match setStar(5) in init, so submitting without touching the stars sends "5".
     */
    private int score = 5;//默认5星
    /**
     * Selection indices from the flow layout point into this list, so it must be the same list
     * that showTags is showing.
     */
    private List<String> tags = new ArrayList<>();//默认好评上的tag

    @Override
    public int getDialogWidth() {
        return DensityUtils.screenWidth - DensityUtils.dp2px(50);
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        super.initArguments(savedInstanceState);
        // Reads the same keys that show writes. With a null bundle the fields keep their defaults,
        // so gender 0 picks the man layout.
        if (savedInstanceState != null) {
            evaluate = (ViedoEvaluate) savedInstanceState.getSerializable("evaluateData");
            channelId = savedInstanceState.getString("channelid");
            gender = savedInstanceState.getInt("gender");
            userId = savedInstanceState.getString("userid");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_evaluate;
    }

    @Override
    public boolean isCancelOutside() {
        return true;
    }


    @Override
    public void init() {
        // Without evaluation data no tags are shown. Since nothing can then be selected, submit
        // stops at the "select at least one" toast.
        if (evaluate != null) {
            showTags(evaluate.flower);
            tags = evaluate.flower;
        }
        tv_no.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        star_fwtd.setStar(5);
        star_fwtd.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The cast drops any fraction, so 4.5 stars becomes a score of 4.
                score = (int) ratingCount;
                if (evaluate == null) {
                    return;
                }
                // A rating of 3 or less shows the egg tags and 4 or 5 shows the flower tags. tags
                // is switched as well, so later indices resolve against the right list.
                if (ratingCount <= 3) {//差评
                    tags = evaluate.egg;
                    tv_text.setText("再接再厉");
                    showTags(evaluate.egg);
                } else {//好评
                    tags = evaluate.flower;
                    tv_text.setText("值得表扬");
                    showTags(evaluate.flower);
                }
            }
        });
    }

    private void showTags(List<String> tags) {
        flow.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Gender 2 picks the woman tag layout and any other value picks the man layout.
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(gender == 2 ? R.layout.evaluate_woman_tv : R.layout.evaluate_man_tv, flow, false);
                tv.setText(o);
                return tv;
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Ignores clicks once the fragment is no longer attached to an activity.
        if (getActivity() == null) {
            return;
        }
        if (v.getId() == R.id.tv_no) {
            dismiss();
        } else if (v.getId() == R.id.tv_submit) {
            String mtag = null;
            Set<Integer> selectedList = flow.getSelectedList();
            // Joins the selected tags with commas in the set's iteration order. For example,
            // indices 0 and 2 of [a, b, c] give "a,c".
            if (selectedList.size() > 1) {//选中多个
                for (Integer integer : selectedList) {
                    if (mtag != null) {
                        mtag += "," + tags.get(integer);
                    } else {
                        mtag = tags.get(integer);
                    }
                }
            } else if (selectedList.size() == 0) {//啥也没选
                ToastUtils.showToast("至少选中一个评价哦~");
                return;
            } else {//选中一个
                // Exactly one index is selected, so this loop runs once.
                for (Integer integer : selectedList) {
                    mtag = tags.get(integer);
                }
            }
            // The score goes as a string. An error tip and a success both show a toast and dismiss
            // the dialog.
            UserRepository.rateChannel(channelId, userId, String.valueOf(score), mtag).subscribe(new AbstractTipSingleObserver<ApiResult>() {
                @Override
                public void showTip(String msg) {
                    ToastUtils.showToast(msg);
                    dismiss();
                }

                @Override
                public void onSuccess(ApiResult review) {
                    super.onSuccess(review);
                    ToastUtils.showToast(review.info);
                    dismiss();
                }
            });

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        dismiss();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause means the dialog is gone once the user leaves the screen.
        dismiss();
    }

    /**
     * The dialog only appears after the profile request succeeds, and a null activity skips
     * showing it.
     */
    public static void show(final FragmentActivity fragmentActivity, final ViedoEvaluate evaluate, final String userId, final String channelId) {
        UserRepository.getUserById(userId).subscribe(new AbstractTipSingleObserver<UserInfo2>() {
            @Override
            public void showTip(String msg) {
                // failures are ignored; the dialog is simply not shown
            }

            @Override
            public void onSuccess(UserInfo2 userInfo) {
                super.onSuccess(userInfo);
                Bundle bundle = new Bundle();
                bundle.putSerializable("evaluateData", evaluate);
                bundle.putString("channelid", channelId);
                // The fetched user's gender is passed on so that showTags can choose the tag
                // layout.
                bundle.putInt("gender", userInfo.realmGet$gender());
                bundle.putString("userid", userId);
                VideoEvaluateDialog dialog = new VideoEvaluateDialog();
                dialog.setArguments(bundle);
                if (fragmentActivity != null) {
                    dialog.show(fragmentActivity.getSupportFragmentManager(), null);
                }
            }
        });

    }

}
