package app.ids.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The base of the app's dialogs: the layout of getLayoutId(), bound with ButterKnife, sized by
 * getDialogWidth()/getDialogHeight() and placed by getGravity(), then init().
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /** Hears a dialog's result. */
    public interface ActivityResultCallback {
        void onActivityResult(int resultCode, Intent data);

        // PersonalInfoDialog's name for onActivityResult
        default void onDialogResult(int resultCode, Intent data) {
            onActivityResult(resultCode, data);
        }
    }

    protected ActivityResultCallback resultCallback;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void init();

    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public void initArguments(Bundle bundle) {
    }

    /** Whether a touch outside the dialog closes it. */
    public boolean isCancelOutside() {
        return true;
    }

    public BaseDialogFragment setResultCallback(ActivityResultCallback callback) {
        this.resultCallback = callback;
        return this;
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void dismissDialog() {
        if (getDialog() != null && getDialog().isShowing()) dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) initArguments(getArguments());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(isCancelOutside());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(getDialogWidth(), getDialogHeight());
            window.setGravity(getGravity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    // PersonalInfoDialog
    /** Whether closeDialog() closed the dialog. */
    protected boolean isClosed;

    /** Closes the dialog (isClosed from then on). */
    public void closeDialog() {
        isClosed = true;
        dismissDialog();
    }

    /** Called with the dialog's content (the saved state): for the dialogs that prepare it. */
    public void onCreateContent(Bundle savedInstanceState) {
    }
}
