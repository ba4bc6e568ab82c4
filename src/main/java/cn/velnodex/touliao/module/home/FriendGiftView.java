/*
 * Shows a friend's received gifts in a four-column grid. The grid's header is a FriendInfoView
 * that carries the profile details and the gift total. initView builds the list and the header,
 * and showGifts and bindUserInfo then write into that header, so both need initView to have run
 * first.
 */
package cn.velnodex.touliao.module.home;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.data.model.MyGift;

import app.profile.adapter.MyGiftAdapter;

import app.model.UserInfo2;

import java.util.List;

public class FriendGiftView extends BaseFrameView {

    private MyGiftAdapter giftAdapter;
    @BindView(R.id.pull_recycler_view)
    public RecyclerView recyclerView;
    private FriendInfoView friendInfoView;

    public FriendGiftView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        super.initView();
        // Bottom padding equal to the bottom-bar height dimension, with clipping off, lets the
        // last grid rows scroll clear of that space while items still draw into it.
        recyclerView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.friend_details_bottom_bar_height));
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        giftAdapter = new MyGiftAdapter();
        recyclerView.setAdapter(giftAdapter);
        recyclerView.setFocusable(false);
        // The header is built from this view's context cast to Activity, so inflating this view
        // with any other kind of context throws ClassCastException.
        friendInfoView = new FriendInfoView((Activity) getContext());
        giftAdapter.addHeaderView(friendInfoView);
    }

    public void showGifts(List<MyGift> myGifts) {
        // Adds up each gift's num: gifts with num 2 and 3 give 5, and an empty list gives 0. The
        // total goes into the header before the adapter receives the new list.
        int sum = 0;
        for (MyGift gift : myGifts) {
            sum += gift.num;
        }
        friendInfoView.setGiftSum(String.format("共%s个", sum));
        giftAdapter.setNewData(myGifts);
    }

    public void bindUserInfo(final UserInfo2 userInfo, boolean isMe) {
        friendInfoView.bindUserInfo(userInfo, isMe);
    }

    public FriendGiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FriendGiftView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_friend_gift;
    }
}
