/*
 * Task row read from JSON and typed for a multi-item list.
 */
package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * @description : 任务bean类
 */
public class TaskItem implements MultiItemEntity {

    @SerializedName("task_name")
    public String taskName;
    @SerializedName("status")
    public String status;
    @SerializedName("task_url")
    public String taskUrl;
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
