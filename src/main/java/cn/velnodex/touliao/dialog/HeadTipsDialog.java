/*
 * Shows a tips dialog built from an ErrorDialogInfo: an avatar, a content text, an optional
 * not-passed label, and one button per non-null entry in the info's button list. configure must
 * run before the dialog is shown, because init reads the stored info and fills nothing when it is
 * null. Each button either just closes the dialog or first opens its tag as a URI through
 * Navigator, and records a result code that onDismiss hands to resultCallback.
 */
package cn.velnodex.touliao.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.mo.chat.R;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

import app.image.transform.ImageLoaderUtils;
import app.ids.base.BaseDialogFragment;
import app.core.main.Navigator;
import app.util3.DensityUtils;

import java.util.List;

public class HeadTipsDialog extends BaseDialogFragment {
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.tv_not_pass)
    public TextView tv_not_pass;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.ll_option)
    public LinearLayout ll_option;
    private ErrorDialogInfo errorInfo;
    private boolean notPass;

    /**
     * Code reported on dismiss; it stays 103 unless a navigating button sets 102, so closing the
     * dialog any other way also reports 103.
     */
    private int result = 103;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_head_tips;
    }

    @Override
    public int getDialogWidth() {
        // For example, if dp2px(70) returns 210 on a 1080-pixel-wide screen, the dialog is 870
        // pixels wide.
        return DensityUtils.screenWidth - DensityUtils.dp2px(70);
    }

    public HeadTipsDialog configure(boolean notPass, ErrorDialogInfo info) {
        this.errorInfo = info;
        this.notPass = notPass;
        return this;
    }

    @Override
    public void init() {

        if (errorInfo == null) {
            return;
        }


        if (getContext() == null) {
            return;
        }
        ImageLoaderUtils.loadCircle(errorInfo.avatar, iv_head);
        tv_content.setText(errorInfo.content);
        tv_not_pass.setVisibility(notPass ? View.VISIBLE : View.GONE);

        // Cleared first so that running init again does not stack a second set of buttons.
        ll_option.removeAllViews();
        List<ButtonInfo> list = errorInfo.button;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ButtonInfo info = list.get(i);
                // Null entries are skipped and produce no button.
                if (info == null) {
                    continue;
                }
                Button button = new Button(getContext());
                LinearLayout.LayoutParams layoutParameters = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtils.dp2px(40));

                layoutParameters.bottomMargin = DensityUtils.dp2px(10);
                button.setLayoutParams(layoutParameters);


                // Color.parseColor throws on a string it cannot parse, so a bad background color
                // falls back to the same common_bg_pink_round10_sp drawable used when no color is
                // given.
                try {
                    if (TextUtils.isEmpty(info.realmGet$background_color())) {
                        button.setBackgroundResource(R.drawable.common_bg_pink_round10_sp);
                    } else {
                        // Only a custom color gets this 25dp corner radius; the fallback
                        // drawable's shape comes from its resource.
                        int radius = DensityUtils.dp2px(25);
                        int color = Color.parseColor(info.realmGet$background_color());
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setColor(color);
                        drawable.setCornerRadius(radius);
                        button.setBackground(drawable);
                    }

                } catch (Exception e) {
                    button.setBackgroundResource(R.drawable.common_bg_pink_round10_sp);
                }

                try {
                    // An empty text color means white, and an unparsable one also ends up white
                    // through the catch.
                    button.setTextColor(TextUtils.isEmpty(info.realmGet$text_color()) ? ContextCompat.getColor(getContext(), R.color.white) : Color.parseColor(info.realmGet$text_color()));
                } catch (Exception e) {
                    button.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                }


                // The flag-taking fromHtml overload exists only from API 24 (N), so older devices
                // use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    button.setText(Html.fromHtml(info.realmGet$text(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    button.setText(Html.fromHtml(info.realmGet$text()));
                }
                button.setTextSize(16);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any tag that contains closepopup, even with other text around it, only
                        // closes the dialog; every other tag, including null, goes to
                        // Navigator.openUri.
                        if (info.realmGet$tag() != null && info.realmGet$tag().contains("closepopup")) {
                            result = 103;
                            dismissDialog();
                        } else {
                            Navigator.openUri(getActivity(), info.realmGet$tag());
                            result = 102;
                            dismissDialog();
                        }
                    }
                });
                ll_option.addView(button);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The callback runs before the superclass handles the dismissal and receives whichever
        // result the last button click set.
        if (resultCallback != null) {
            resultCallback.onActivityResult(result, null);
        }
        super.onDismiss(dialog);
    }

}
