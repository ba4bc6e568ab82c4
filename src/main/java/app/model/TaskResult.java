/*
 * Task response: the overall status string plus the task rows as a RealmList.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * @description : 任务返回的数据格式
 */

public class TaskResult {
    @SerializedName("final_task_status")
    public String taskStatus;
    @SerializedName("data")
    public io.realm.RealmList<TaskItem> data;
}
