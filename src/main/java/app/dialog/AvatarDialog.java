/*
 * Shows a three-row picker for setting an avatar: album, camera and cancel. onCreate inflates the
 * layout and fills the ListView through an anonymous BaseListAdapter. onItemClick maps the tapped
 * row to the AvatarListener and closes the dialog. show() widens the window to three quarters of
 * the host screen width. The listener has to be set before a row is tapped, or taps do nothing.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mo.chat.R;

import java.util.Arrays;
import java.util.List;

import app.ui.base.BaseListAdapter;
import app.ui.base.ViewHolder;

public class AvatarDialog extends Dialog implements AdapterView.OnItemClickListener {

    public interface AvatarListener {
        void onAlbum();
        void onCamera();
    }

    /**
     * Used to build the list adapter, and cast to Activity in show(), so it must be an Activity.
     */
    private Context context;
    private ListView listView;
    private TextView titleView;
    private AvatarListener avatarListener;

    public AvatarDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    public void setAvatarListener(AvatarListener avatarListener) {
        this.avatarListener = avatarListener;
    }

    /**
     * Works only after onCreate has found titleView; called earlier, the text is dropped because
     * titleView is still null.
     */
    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_selectacatar_layout);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        listView = (ListView) findViewById(R.id.lv_avatar);
        titleView = (TextView) findViewById(butterknife.R.id.title);
        // Row order matters: onItemClick treats position 0 as album and 1 as camera, and any other
        // position, here the cancel row, just closes the dialog.
        List<String> titles = Arrays.asList("从相册选择", "拍照",  "取消");
        listView.setAdapter(new BaseListAdapter<String>(context, titles) {

            @Override
            public void convert(ViewHolder holder, int position, String item) {
                holder.setText(R.id.tv_text, item);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_avatar;
            }
        });

        listView.setOnItemClickListener(this);

    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no listener the tap is ignored and the dialog stays open, since this return skips
        // dismiss().
        if (avatarListener == null) return;
        switch (position) {
            case 0:
                avatarListener.onAlbum();
                break;
            case 1:
                avatarListener.onCamera();
                break;

        }
        dismiss();
    }


    @Override
    public void show() {
        super.show();

        // 获取当前Activity所在的窗体
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        // 获取Dialog的窗体
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();

        // Integer math multiplies before dividing: a 1080-px display gives 1080*3/4 = 810 px. This
        // runs after super.show(), so it resizes the window that was just shown.
        attributes.width = display.getWidth() * 3 / 4;

        dialogWindow.setAttributes(attributes);
    }
}
