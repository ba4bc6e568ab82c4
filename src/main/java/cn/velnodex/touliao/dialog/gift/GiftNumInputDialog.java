/*
 * Bottom-anchored, full-width dialog where the user types a gift quantity. withNum seeds the count
 * before the dialog is shown. init attaches a watcher that re-reads the field on each edit and
 * shows the matching combo icon, then opens the keyboard. The confirm button hands the count back
 * through resultCallback with request code 2 and dismisses the dialog.
 */
package cn.velnodex.touliao.dialog.gift;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mo.chat.R;

import app.ids.base.BaseDialogFragment;

import f.g.a.gift.combo.ComboGiftManager;

import app.util3.DensityUtils;

public class GiftNumInputDialog extends BaseDialogFragment {
    @BindView(R.id.iv_level)
    public ImageView ivLevel;
    @BindView(R.id.et_num)
    public EditText etNum;
    @BindView(R.id.btn_ok)
    public TextView btnOk;

    /**
     * Count returned on confirm. It keeps the withNum value until the user edits the field, and
     * falls back to 1 whenever the field is cleared.
     */
    private int num;

    @Override
    public int getDialogWidth() {
        return DensityUtils.screenWidth;
    }

    @Override
    public int getDialogHeight() {
        return DensityUtils.dpToPx(50.0F);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gift_shop_num_input;
    }

    /**
     * Returns this so the count can be chained onto construction before the dialog is shown.
     */
    public GiftNumInputDialog withNum(int num){
        this.num = num;
        return this;
    }

    public void showKeyboard(){
        // Delayed 200 ms so the focus and soft-input requests run after the dialog has had time to
        // appear, rather than while it is still being set up.
        etNum.postDelayed(new Runnable() {
            @Override
            public void run() {
                etNum.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etNum,0);
            }
        },200);
    }

    @Override
    public void init() {
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String num = etNum.getText().toString();
                // An empty field, for example after every digit is deleted, counts as 1 rather
                // than 0, and the icon is updated to match.
                if(!TextUtils.isEmpty(num))
                    GiftNumInputDialog.this.num = Integer.parseInt(num);
                else
                    GiftNumInputDialog.this.num = 1;

                ivLevel.setImageResource(ComboGiftManager.comboEffectIcon(GiftNumInputDialog.this.num));
            }
        });
        showKeyboard();
    }

    @OnClick(R.id.btn_ok)
    public void onClick(){
        // The count travels under the key "data"; with no callback set the dialog still closes and
        // the value is simply dropped.
        if (resultCallback != null) resultCallback.onActivityResult(2, new android.content.Intent().putExtra("data", num));
        dismiss();
    }
}
