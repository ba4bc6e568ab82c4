package app.cache;

/**
 * 用户实现级联删除的接口
 */
public interface Cascadable {
    /**
     * 调用对象的realm对象的deleteFromRealm方法 完成更新
     */
    void cascadeDelete();
}
