/*
 * Lays out picture URLs as a grid of cells sized to fit a given number of columns across the
 * screen, and loads each image with rounded corners. The column width is worked out once, in the
 * constructor. The single videoUrl field applies to every cell: while it is non-empty, each cell
 * shows a play marker. updateVideoAndData replaces both the video URL and the list together.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import app.ids.AppContext;
import app.image.transform.ImageLoaderUtils;
import app.image.transform.RoundedCornersTransformation;
import io.realm.RealmList;
import app.util3.DensityUtils;

import java.util.List;

public class CommunityPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
  /**
   * Held only through its getter and setter; binding reads the adapter's own data list, not this
   * field.
   */
  private List<String> pictureList;
  private String videoUrl;
  private int itemSize, itemWidth;

  public CommunityPicAdapter(int itemCount) {
    super(R.layout.item_friend_blog_pic);
    setSpanWidth(itemCount);
  }

  /**
   * Unlike the one-argument constructor, this one uses a different layout and starts with the
   * given list instead of an empty one.
   */
  public CommunityPicAdapter(String video_url, int itemCount, RealmList<String> list) {
    super(R.layout.item_community_pic, list);
    videoUrl = video_url;
    setSpanWidth(itemCount);
  }

  // screen width minus the spacing around every column, split evenly between the columns
  private void setSpanWidth(int itemCount) {
    // itemCount must be positive. Integer division drops the remainder, e.g. a 1080 px screen, 3
    // columns and 10 px spacing give (1080 - 40) / 3 = 346.
    itemWidth = itemSize = (DensityUtils.screenWidth - (itemCount + 1) * AppContext
        .getContext().getResources().getDimensionPixelSize(R.dimen.space_friend_list_item)) / itemCount;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {

  }

  @Override
  public void convert(BaseViewHolder helper, String item) {
    ImageView ivPic = helper.getView(R.id.iv_pic);
    ViewGroup.LayoutParams lp = ivPic.getLayoutParams();
    lp.width = itemWidth;
    // The cell is a tenth taller than it is wide, also truncated: a width of 346 gives a height of
    // 346 + 34 = 380.
    lp.height = itemWidth + itemWidth / 10;
    ivPic.setLayoutParams(lp);
    String url = item;
    ImageLoaderUtils.loadTransformed(url, ivPic, new RoundedCornersTransformation(5));
    // setGone shows the view when the flag is true and hides it as GONE otherwise, so the play
    // icon appears only when a video URL is set.
    helper.setGone(R.id.iv_play, !TextUtils.isEmpty(videoUrl));
  }

  public List<String> getPictureList() {
    return pictureList;
  }

  public void setPictureList(List<String> list) {
    this.pictureList = list;
  }

  public String getVideoUrl() {
    return videoUrl;
  }

  public void updateVideoAndData(String videoUrl, List<String> list) {
    // The URL is assigned before setNewData so that the rebinding it triggers already reads the
    // new value.
    this.videoUrl = videoUrl;
    setNewData(list);
  }
}
