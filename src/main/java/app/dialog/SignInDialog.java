/*
 * Shows seven daily sign-in rewards and submits a sign-in. The caller supplies the reward data
 * through setData before the dialog is shown. init binds each reward's image and caption to one of
 * seven fixed slots, and the sign button calls RemoteApi.signIn. On success it opens
 * SignSuccessDialog and closes itself, and every dismissal reports back through resultCallback.
 */
package app.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mo.chat.R;
import com.dalretec.modellib.data.model.DataSinged;
import com.dalretec.modellib.data.model.SignSuccess;
import com.dalretec.modellib.data.model.Singed;

import app.call.RemoteApi;
import app.ids.base.BaseDialogFragment;
import app.net.response.AbstractTipSingleObserver;
import app.util3.DensityUtils;
import app.util3.ToastUtils;
import app.image.transform.ImageLoaderUtils;

import java.util.List;

public class SignInDialog extends BaseDialogFragment implements View.OnClickListener {
    private TextView textOne;
    private TextView textTwo;
    private TextView textThree;
    private TextView textFour;
    private TextView textFive;
    private TextView textSix;
    private TextView textSeven;
    private TextView tipView;

    private ImageView imageOne;
    private ImageView imageTwo;
    private ImageView imageThree;
    private ImageView imageFour;
    private ImageView imageFive;
    private ImageView imageSix;
    private ImageView imageSeven;

    /**
     * Taken from data in init. It must hold at least seven entries: entries 0 to 6 fill the seven
     * slots, and a shorter list throws IndexOutOfBoundsException.
     */
    private List<Singed> singedList;

    /**
     * Set by setData, which returns this for chaining. init dereferences it, so it must be set
     * before the view is built.
     */
    private DataSinged data;

    @Override
    public int getLayoutId() {
        return R.layout.pop_sign_in;
    }

    @Override
    public int getDialogWidth() {
        return DensityUtils.screenWidth - DensityUtils.dp2px(50.0f);
    }

    public boolean isCustomStyle() {
        return true;
    }
    /**
     * Request errors are shown as toasts through showTip. On success the success dialog is opened
     * from this dialog's activity first, and only then is this dialog dismissed.
     */
    public void submitSign() {
        RemoteApi.signIn()
                .subscribe(new AbstractTipSingleObserver<SignSuccess>() {
                    @Override
                    public void showTip(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(SignSuccess signSuccess) {
                        super.onSuccess(signSuccess);
                        SignSuccessDialog.show(getActivity(), signSuccess);
                        dismissDialog();
                    }
                });
    }

    public SignInDialog setData(DataSinged data) {
        this.data = data;
        return this;
    }

    @Override
    public void init() {
        singedList = data.singeds;
        RelativeLayout relativeLayout = getView().findViewById(R.id.rl_top);
        // Adds 14.8 dp of padding on the left and right of the top bar, with none at top or
        // bottom.
        relativeLayout.setPadding(DensityUtils.dp2px(14.8f), 0, DensityUtils.dp2px(14.8f), 0);
        textOne = getView().findViewById(R.id.tv_one);
        textTwo = getView().findViewById(R.id.tv_two);
        textThree = getView().findViewById(R.id.tv_three);
        textFour = getView().findViewById(R.id.tv_four);
        textFive = getView().findViewById(R.id.tv_five);
        textSix = getView().findViewById(R.id.tv_six);
        textSeven = getView().findViewById(R.id.tv_seven);


        imageOne = getView().findViewById(R.id.iv_one);
        imageTwo= getView().findViewById(R.id.iv_two);
        imageThree = getView().findViewById(R.id.iv_three);
        imageFour = getView().findViewById(R.id.iv_four);
        imageFive = getView().findViewById(R.id.iv_five);
        imageSix = getView().findViewById(R.id.iv_six);
        imageSeven = getView().findViewById(R.id.iv_seven);

        tipView = getView().findViewById(R.id.tv_tip);

        ImageLoaderUtils.loadPlaceholder(singedList.get(0).images_url, imageOne);
        ImageLoaderUtils.loadPlaceholder(singedList.get(1).images_url, imageTwo);
        ImageLoaderUtils.loadPlaceholder(singedList.get(2).images_url, imageThree);
        ImageLoaderUtils.loadPlaceholder(singedList.get(3).images_url, imageFour);
        ImageLoaderUtils.loadPlaceholder(singedList.get(4).images_url, imageFive);
        ImageLoaderUtils.loadPlaceholder(singedList.get(5).images_url, imageSix);
        ImageLoaderUtils.loadPlaceholder(singedList.get(6).images_url, imageSeven);
        textOne.setText(singedList.get(0).explain);
        textTwo.setText(singedList.get(1).explain);
        textThree.setText(singedList.get(2).explain);
        textFour.setText(singedList.get(3).explain);
        textFive.setText(singedList.get(4).explain);
        textSix.setText(singedList.get(5).explain);
        textSeven.setText(singedList.get(6).explain);

        getView().findViewById(R.id.skip_btn).setOnClickListener(this);
        getView().findViewById(R.id.iv_close).setOnClickListener(this);
        // The continuous_explain text is shown only when it is non-empty; otherwise the tip view
        // keeps the visibility set in the layout.
        if(!TextUtils.isEmpty(data.continuous_explain)){
            tipView.setText(data.continuous_explain);
            tipView.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onClick(View v) {
        // Clicks that arrive after the fragment has left its activity are ignored.
        if (getActivity() == null) return;
        if (v.getId() == R.id.iv_close) {
            dismissDialog();
        }  else if (v.getId() == R.id.skip_btn) {
            submitSign();
        }
    }


    @Override
    public void onPause() {
        // Any pause of the host closes the dialog, which also runs onDismiss and the result
        // callback.
        super.onPause();
        dismissDialog();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal path (close button, successful sign-in, pause) and reports code
        // 0 with no data to resultCallback before the base dismissal.
        if (resultCallback != null) {
            resultCallback.onActivityResult(0, null);
        }
        super.onDismiss(dialog);
    }
}
