/*
 * Shows a bottom sheet offering camera, album or cancel: onCreate inflates the layout, registers
 * the dialog itself as click listener on the three rows, and sizes the window to the full display
 * width and half its height. Clicks are forwarded to the PhotoSelectListener given through
 * setListener, and then the dialog dismisses.
 */
package cn.velnodex.touliao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.mo.chat.R;

public class SelectPhotoDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private PhotoSelectListener listener;

    /**
     * context must be an Activity, because onCreate casts it to read the display size.
     */
    public SelectPhotoDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    public void setListener(PhotoSelectListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.rl_dialog_photograph, R.id.rl_dialog_album, R.id.rl_dialog_cancel})
    @Override
    public void onClick(View v) {
        // With no listener set, a click does nothing at all, not even dismiss.
        if (listener == null) return;
        switch (v.getId()) {
            case R.id.rl_dialog_album:
                listener.onAlbumSelected();
                break;

            case R.id.rl_dialog_cancel:
                dismiss();
                break;

            case R.id.rl_dialog_photograph:
                listener.onCameraSelected();
                break;
        }
        // Reached for every row, so the camera and album choices also close the dialog.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_photo_dialog);
        RelativeLayout rl_dialog_photograph = (RelativeLayout) findViewById(R.id.rl_dialog_photograph);
        RelativeLayout rl_dialog_album = (RelativeLayout) findViewById(R.id.rl_dialog_album);
        RelativeLayout rl_dialog_cancel = (RelativeLayout) findViewById(R.id.rl_dialog_cancel);
        rl_dialog_photograph.setOnClickListener(this);
        rl_dialog_album.setOnClickListener(this);
        rl_dialog_cancel.setOnClickListener(this);
        setCanceledOnTouchOutside(true);//点击外面可以关闭
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = display.getWidth();
        // For example, a 1920-pixel-tall display gives a 960-pixel window, anchored to the bottom
        // edge.
        params.height = display.getHeight() / 2;
        params.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(params);
    }

    /**
     * Both callbacks run during the click, before the dialog dismisses.
     */
    public interface PhotoSelectListener {
        // 拍照
        void onCameraSelected();

        // 从相册选择
        void onAlbumSelected();
    }
}
