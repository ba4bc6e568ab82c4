/*
 * Holds one row for a multi-type list adapter. getItemType hands the adapter the row's view type,
 * and the row carries a header user, banner children or extra users.
 */
package app.model.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.model.BannerConfig;
import app.model.UserDetail;

import java.util.List;

public class MultiItemModel implements MultiItemEntity {
    public interface ItemType {
        int FIRST = 0;
        int SECOND = 1;
        int THIRD = 2;
        int FOURTH = 3;
    }

    /**
     * Should be one of the ItemType constants 0 to 3, since getItemType returns it unchanged.
     */
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public UserDetail header;

    public List<BannerConfig> children;

    public List<UserDetail> extraItems;
}
