package cn.velnodex.touliao.dialog;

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
import app.util3.DensityUtils;

import app.core.main.Navigator;

import app.ids.base.BaseDialogFragment;

public class ErrorCode207Dialog extends BaseDialogFragment {
    @BindView(R.id.iv_top)
    public ImageView iv_top;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tv_content)
    public TextView tv_content;

    @BindView(R.id.ll_option)
    public LinearLayout ll_option;

    private ErrorDialogInfo dialogInfo;

    @Override
    public int getDialogWidth() {
        return DensityUtils.screenWidth - DensityUtils.dpToPx(70);
    }

    public ErrorCode207Dialog setDialogInfo(ErrorDialogInfo info) {
        this.dialogInfo = info;
        return this;
    }

    @Override
    public void init() {
        if (dialogInfo==null||getContext()==null){
            return;
        }
        ImageLoaderUtils.loadWithScaleType(TextUtils.isEmpty(dialogInfo.bgimg_url)?R.drawable.bg_dialog_top:dialogInfo.bgimg_url,iv_top, ImageView.ScaleType.FIT_END);
        tv_title.setText(TextUtils.isEmpty(dialogInfo.title)?"":dialogInfo.title);
        tv_content.setText(TextUtils.isEmpty(dialogInfo.content)?"":dialogInfo.content);
        ll_option.removeAllViews();
        if (dialogInfo.button==null){
            return;
        }
        for (int i = 0; i < dialogInfo.button.size(); i++) {
            ButtonInfo buttonInfo = dialogInfo.button.get(i);
            if (buttonInfo == null) {
                continue;
            }
            Button button = new Button(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(40));
            layoutParams.leftMargin = layoutParams.rightMargin = DensityUtils.dpToPx(15);
            layoutParams.bottomMargin = DensityUtils.dpToPx(10);
            button.setLayoutParams(layoutParams);
            try {
                if (TextUtils.isEmpty(buttonInfo.realmGet$background_color())) {
                    button.setBackgroundResource(R.drawable.common_bg_pink_round30_sp);
                } else {
                    int radius = DensityUtils.dpToPx(25);
                    int color = Color.parseColor(buttonInfo.realmGet$background_color());
                    GradientDrawable rectAngle = new GradientDrawable();
                    rectAngle.setColor(color);
                    rectAngle.setCornerRadius(radius);
                    button.setBackground(rectAngle);
                }
            } catch (Exception e) {
                button.setBackgroundResource(R.drawable.common_bg_pink_round30_sp);
            }
            try {
                button.setTextColor(TextUtils.isEmpty(buttonInfo.realmGet$text_color())?ContextCompat.getColor(getContext(),R.color.white):Color.parseColor(buttonInfo.realmGet$text_color()));
            } catch (Exception e) {
                button.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            }
           
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                button.setText(Html.fromHtml(buttonInfo.realmGet$text(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                button.setText(Html.fromHtml(buttonInfo.realmGet$text()));
            }
            button.setTextSize(16);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (buttonInfo.realmGet$tag()!=null&&buttonInfo.realmGet$tag().contains("closepopup")){
                        dismissDialog();
                    }else {
                        Navigator.openUri(getActivity(),buttonInfo.realmGet$tag());
                        dismissDialog();
                    }
                }
            });
            ll_option.addView(button);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_error207;
    }
}
