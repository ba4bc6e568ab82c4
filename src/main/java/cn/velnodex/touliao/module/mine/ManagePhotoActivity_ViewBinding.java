/*
 * Binds ManagePhotoActivity's rv_manage_list field to its RecyclerView and clears it again on
 * unbind. The one-argument constructor searches the window's decor view.
 */
package cn.velnodex.touliao.module.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mo.chat.R;

public class ManagePhotoActivity_ViewBinding implements Unbinder {
    private ManagePhotoActivity target;

    @UiThread
    public ManagePhotoActivity_ViewBinding(ManagePhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagePhotoActivity_ViewBinding(ManagePhotoActivity target, View source) {
        this.target = target;

        // Butter Knife throws if the view is missing or not a RecyclerView.
        target.rv_manage_list = Utils.findRequiredViewAsType(source, R.id.rv_manage_list, "field 'rv_manage_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagePhotoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind call throw.
        this.target = null;

        target.rv_manage_list = null;
    }
}
