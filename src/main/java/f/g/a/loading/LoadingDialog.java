/*
 * Shows a loading dialog whose tip text comes from a string resource or a string, with the
 * resource taking precedence, and hides the tip view when neither is given. Views are looked up in
 * onCreate, so values set earlier are applied then, and setTips afterwards updates the view
 * directly. When a title is given, a handler loop adds zero to three dots to the tip text each
 * second until dismiss stops it.
 */
package f.g.a.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.dalretec.common.R;

public class LoadingDialog extends Dialog {

    private int tipsResId = 0;
    private String tips = null;
    private String title = null;
    private TextView tipsView;
    private TextView titleView;
    /**
     * Passed to setCancelable in onCreate; only the constructor taking a boolean changes it from
     * true.
     */
    private boolean cancelable = true;

    public interface ViewClickListener {
        void onClick(View view);
    }

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_style);
    }

    public LoadingDialog(Context context, int resId) {
        super(context, R.style.dialog_style);
        tipsResId = resId;
    }

    public LoadingDialog(Context context,String title,String tips) {
        super(context, R.style.dialog_style);
        this.title = title;
        this.tips = tips;
    }

    public LoadingDialog(Context context, String tips, boolean cancelable) {
        super(context, R.style.dialog_style);
        this.cancelable = cancelable;
        this.tips = tips;
    }

    private void updateViews() {
        if (tipsResId != 0) {
            tipsView.setText(tipsResId);
        } else if (tips != null) {
            tipsView.setText(tips);
        }
        // Visibility is decided apart from the text: a resource id or a non-empty tip shows the
        // view, while an empty tip string hides it.
        if (tipsResId == 0 && TextUtils.isEmpty(tips)) {
            tipsView.setVisibility(View.GONE);
        } else {
            tipsView.setVisibility(View.VISIBLE);
        }
        // The dot loop starts only when a title was passed and the layout has a title view.
        if(title!=null && titleView!=null){
            titleView.setText(title);
            dotCount=0;
            handler = new Handler();
            handler.post(dotRunnable);
        }
    }

    private void bindViews() {
        tipsView = (TextView) findViewById(R.id.tipsLoding);
        titleView = (TextView) findViewById(R.id.title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_loading);
        setCancelable(cancelable);
        bindViews();
        updateViews();
    }
    private Handler handler = null;
    @Override
    public void dismiss() {
        // Removing the pending runnable stops the loop, which otherwise keeps rescheduling itself
        // after the dialog is gone.
        if(handler!=null){
            handler.removeCallbacks(dotRunnable);
        }
        super.dismiss();
    }
    public boolean hasTitle(){
        return title!=null;
    }
    public void setTips(String strTips) {
        tips = strTips;
        if (tipsView != null && strTips != null) {
            tipsView.setText(strTips);
        }
    }
    public int dotCount = 0;
    private Runnable dotRunnable = new Runnable() {
        public void run() {
            try {
                // Rescheduling first keeps the loop alive even if the text update below throws.
                // dotCount % 4 picks the suffix: at dotCount 5 the remainder 1 gives one dot.
                handler.postDelayed(this, 1000);
                String strAdd = null;
                switch (dotCount % 4) {
                    case 0:
                        strAdd = "";
                        break;
                    case 1:
                        strAdd = ".";
                        break;
                    case 2:
                        strAdd = "..";
                        break;
                    case 3:
                        strAdd = "...";
                        break;
                    default:
                        break;
                }
                tipsView.setText(tips + strAdd);
                dotCount++;
            } catch (Exception e) {
                Log.e("倒计时timer", e.toString());
            }
        }
    };
}
