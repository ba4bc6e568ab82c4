package app.main.core.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.mo.chat.R;

/**
 * The resend countdown of an SMS code on its "get code" TextView: disabled and counting down while it runs,
 * enabled again with the resend text when it ends (onFinish also stops a running countdown).
 */
public class CodeCountDownTimer extends CountDownTimer {

    private final Context context;
    private final TextView textView;

    public CodeCountDownTimer(Context context, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.context = context.getApplicationContext();
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText(context.getString(R.string.code_countdown, (int) ((millisUntilFinished + 999) / 1000)));
    }

    @Override
    public void onFinish() {
        cancel();
        textView.setEnabled(true);
        textView.setText(R.string.code_resend);
    }
}
