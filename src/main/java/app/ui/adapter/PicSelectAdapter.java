/*
 * Shows the picked media as a grid of thumbnails, followed by one add tile whenever fewer than
 * maxSelect items are held. getItemCount reserves the extra slot, and getItemViewType marks the
 * position equal to medias.size() as that tile. The add tile hands the live list to
 * addClickListener. Each media tile's delete button removes its entry from that same list in place
 * and sends the matching change notifications. setMedias and setMaxSelect only store their values
 * and do not refresh the view.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.luck.picture.lib.entity.LocalMedia;

import com.mo.chat.R;

import app.image.transform.ImageLoaderUtils;
import app.image.transform.RoundedCornersTransformation;

import cn.luck.picture.lib.config.PictureMimeType;
import cn.luck.picture.lib.tools.DateUtils;
import cn.luck.picture.lib.tools.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PicSelectAdapter extends RecyclerView.Adapter<PicSelectAdapter.PicViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PIC = 2;

    private Context context;
    private LayoutInflater inflater;
    /**
     * This list is shared by reference: setMedias swaps it, the add listener receives it, and
     * deletions change it in place.
     */
    private List<LocalMedia> medias = new ArrayList<>();
    private OnAddPicClickListener addClickListener;
    public PicSelectAdapter.OnPicItemClickListener itemClickListener;
    /**
     * With the default of 9 and 9 items held, no add tile is shown.
     */
    private int maxSelect = 9;

    public PicSelectAdapter(Context context, OnAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addClickListener = mOnAddPicClickListener;
    }


    @Override
    public PicSelectAdapter.PicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_post_pic, viewGroup, false);
        PicViewHolder picViewHolder = new PicViewHolder(view);
        return picViewHolder;
    }

    @Override
    public void onBindViewHolder(final PicViewHolder holder, final int position) {
        int type = getItemViewType(position);
        if (type == TYPE_ADD) {
            // The add tile hides deleteView with INVISIBLE rather than GONE, so the tile keeps the
            // same layout as media tiles.
            holder.image.setImageResource(R.mipmap.ic_blog_commit_add);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addClickListener.onAddClick(medias);
                }
            });
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because earlier removals shift items
                    // after this holder was bound.
                    int index = holder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标错误
                    if (index != RecyclerView.NO_POSITION) {
                        medias.remove(index);
                        notifyItemRemoved(index);
                        // With maxSelect 9, deleting from 9 items leaves 8. The count goes from 9
                        // media tiles to 8 media plus the add tile, so position 8 must be
                        // announced as inserted.
                        if (medias.size() == maxSelect - 1) notifyItemInserted(medias.size()); // 添加按钮重新出现
                        // This rebinds every tile from the removed index onward, so each one reads
                        // medias.get(position) with its new position.
                        notifyItemRangeChanged(index, medias.size());
                    }
                }
            });
            // The position here is always below medias.size(), since the position equal to the
            // size is the add tile.
            LocalMedia media = medias.get(position);
            int mimeType = media.getMimeType();
            String path;
            // The compressed path wins whenever the item is compressed. The cut path is used only
            // for items that are cut but not compressed, and the original path otherwise.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            if (media.isCompressed()) {
                // The size is shown in whole KB through integer division, so a 2500-byte file logs
                // as 2k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }
            Log.i("原图地址::", media.getPath());
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // The duration label is shown only when isPictureType returns 2, or for audio items
            // just below.
            holder.durationView.setVisibility(pictureType == 2 ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.durationView.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(holder.durationView, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(holder.durationView, drawable, 0);
            }
            // The duration text is set on every media tile, even when the label is hidden.
            holder.durationView.setText(DateUtils.timeParse(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.image.setImageResource(R.drawable.audio_placeholder);
            } else {
                ImageLoaderUtils.loadTransformed(path, holder.image, new RoundedCornersTransformation(5));
            }

            // A click handler is attached only if a listener was set before this tile was bound.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = holder.getAdapterPosition();
                        itemClickListener.onItemClick(index, v);
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 items give 4 rows and 9 items with the default limit give 9 rows.
        if (medias.size() < maxSelect) {
            return medias.size() + 1;
        } else {
            return medias.size();
        }
    }

    // 图片选择和添加图片两种type
    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_PIC;
        }
    }

    // 最后一个返回add type
    private boolean isAddPosition(int position) {
        // Both branches yield medias.size(), so with an empty list position 0 is the add tile.
        int index = medias.size() == 0 ? 0 : medias.size();
        return position == index;
    }

    /**
     * The adapter keeps the given list itself, and the grid changes only at the next notify or
     * layout.
     */
    public void setMedias(List<LocalMedia> medias) {
        this.medias = medias;
    }

    public interface OnAddPicClickListener {
        /**
         * The list passed in is the adapter's own list, so changes to it show up in the grid.
         */
        void onAddClick(List<LocalMedia> medias);
    }

    public interface OnPicItemClickListener {
        void onItemClick(int index, View view);
    }


    public void setItemClickListener(PicSelectAdapter.OnPicItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Lowering the limit below the current count hides the add tile at the next count query.
     */
    public void setMaxSelect(int selectMax) {
        this.maxSelect = selectMax;
    }


    public class PicViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView deleteView;
        public TextView durationView;

        /**
         * Looks up the three child views once per holder so that binding can reuse them.
         */
        public PicViewHolder(View inflate) {
            super(inflate);
            image = inflate.findViewById(R.id.iv_picture);
            deleteView = inflate.findViewById(R.id.iv_delete);
            durationView = inflate.findViewById(R.id.tv_duration);
        }

    }
}
