package cn.velnodex.touliao.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.core.main.Navigator;

/**
 * Asks a user who still has the default avatar to complete the profile before commenting or opening a blog;
 * its button opens the profile editor.
 */
public class BlogPerfectDialog extends DialogFragment {

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage("请先上传头像并完善资料")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton("去完善", (d, w) -> Navigator.openEditData(requireContext()))
                .create();
    }
}
