package cn.velnodex.touliao.dialog.gift;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.dalretec.modellib.data.model.MsgUserInfo;
import com.mo.chat.R;

import java.util.ArrayList;
import java.util.List;

import app.ids.base.BaseDialogFragment;
import app.model.UserInfo2;

/**
 * Picks who receives the gift among the recent receivers (and, out of a club, no one else): the result callback
 * hears 1 with the user as "data", or 3 when the dialog closes without a choice.
 */
public class GiftShopUserDialog extends BaseDialogFragment {

    private boolean clubMode;
    private String forward;
    private List<MsgUserInfo> recentUsers;
    private UserInfo2 currentUser;
    private boolean chosen;

    public GiftShopUserDialog setClubMode(boolean clubMode) {
        this.clubMode = clubMode;
        return this;
    }

    public GiftShopUserDialog setForward(String forward) {
        this.forward = forward;
        return this;
    }

    public GiftShopUserDialog setRecentUsers(List<MsgUserInfo> recentUsers) {
        this.recentUsers = recentUsers;
        return this;
    }

    public GiftShopUserDialog setCurrentUser(UserInfo2 currentUser) {
        this.currentUser = currentUser;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gift_shop_user;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void init() {
        final List<MsgUserInfo> users = new ArrayList<>();
        if (recentUsers != null) {
            for (MsgUserInfo u : recentUsers) {
                if (u != null && (currentUser == null || !u.userid.equals(currentUser.realmGet$userid()))) users.add(u);
            }
        }
        List<String> names = new ArrayList<>();
        for (MsgUserInfo u : users) names.add(u.nickname);
        ListView list = getView().findViewById(R.id.lv_users);
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chosen = true;
                if (resultCallback != null) {
                    resultCallback.onActivityResult(1, new Intent().putExtra("data", users.get(position)));
                }
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!chosen && resultCallback != null) resultCallback.onActivityResult(3, new Intent());
    }
}
