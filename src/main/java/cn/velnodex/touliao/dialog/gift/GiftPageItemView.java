/*
 * A frame view that shows a list of gifts as swipeable pages of eight in a four-column grid, with
 * a circle indicator tied to the pager. setGifts builds one RecyclerView per page and installs
 * them in the pager adapter created by initView, so initView must run first. A tap on a gift moves
 * that page's selection and reports the gift, this view's pageIndex and the current pager page to
 * the SelectListener. clearSelection lets the owner drop the highlight on a given page.
 */
package cn.velnodex.touliao.dialog.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mo.chat.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.data.model.Gift;
import com.viewpagerindicator.CirclePageIndicator;

import app.feature.gift.view.GiftAdapter;

import app.base.lib.ui.GiftPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GiftPageItemView extends BaseFrameView implements BaseQuickAdapter.OnItemClickListener {
    public GiftPageItemView(@NonNull Context context) {
        super(context);
    }

    public GiftPageItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftPageItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindView(R.id.pager_item)
    public ViewPager pager_item;

    @BindView(R.id.indicator)
    public CirclePageIndicator indicator;

    private GiftPagerAdapter pagerAdapter;
    @Override
    public int getViewId() {
        return R.layout.dialog_gift_shop_pager_item;
    }

    @Override
    public void initView() {
        super.initView();
        pagerAdapter = new GiftPagerAdapter();
    }

    /**
     * index is a pager page position; an out-of-range index, or a call before any pages are set,
     * does nothing.
     */
    public void clearSelection(int index){
        if(pagerAdapter!=null&&pagerAdapter.getPageViews()!=null
                &&pagerAdapter.getPageViews().size()>index){
            GiftAdapter giftAdapter = (GiftAdapter) ((RecyclerView) pagerAdapter.getPageViews().get(index)).getAdapter();
            giftAdapter.setSelectedPosition(-1);
        }
    }

    /**
     * Position of this view among its siblings, stored by setGifts and passed back unchanged with
     * each selection.
     */
    private int pageIndex;
    public GiftPageItemView setGifts(List<Gift> giftList, int pageIndex){
        this.pageIndex = pageIndex;
        // A null list still records the index but leaves the pager without new pages.
        if(giftList==null)
            return this;
        /**
         * 每页礼物数
         */
        int page_size = 8;
        List<List<Gift>> pages = new ArrayList<>();
        // Each page is a subList view of giftList, not a copy. For 19 gifts: [0,8), then [8,16),
        // then end 24 passes 19, so the last page is [16,19).
        for(int i=0;i<giftList.size();i+=page_size){
            int end = i+page_size;
            if(end>=giftList.size())
                pages.add(giftList.subList(i,giftList.size()));
            else
                pages.add(giftList.subList(i,end));
        }

        List<View> pageViews = new ArrayList<>();
        for(int i=0;i<pages.size();i++){
            RecyclerView recyclerView = new RecyclerView(getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            recyclerView.setLayoutParams(layoutParams);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            GiftAdapter adapter = new GiftAdapter();
            // Four columns, so a full page of eight gifts shows as two rows.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
            recyclerView.setAdapter(adapter);
            // Only the first page of the view with pageIndex 0 starts with a selection; i is 0
            // here, so position 0 is marked.
            if(pageIndex==0&&i==0)
                adapter.setSelectedPosition(i);
            adapter.setOnItemClickListener(this);
            adapter.setNewData(pages.get(i));
            pageViews.add(recyclerView);
        }
        pagerAdapter.setViews(pageViews,null);
        pager_item.setAdapter(pagerAdapter);

        indicator.setViewPager(pager_item);
        return this;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GiftAdapter giftAdapter = (GiftAdapter) adapter;
        // Tapping the gift that is already selected does nothing and does not notify the listener
        // again.
        if(giftAdapter.getSelectedPosition()==position)
            return;
        if(selectListener!=null)
            selectListener.onSelected(giftAdapter.getItem(position),pageIndex,pager_item.getCurrentItem());
        giftAdapter.setSelectedPosition(position);
    }

    private SelectListener selectListener;
    public interface SelectListener{
        void onSelected(Gift gift, int index, int pagerIndex);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }


}
