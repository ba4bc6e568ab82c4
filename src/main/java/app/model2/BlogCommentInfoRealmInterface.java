package app.model2;

import com.dalretec.modellib.data.model.dynamic.BlogLabelInfo;
import io.realm.RealmList;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface BlogCommentInfoRealmInterface {
    String realmGet$age();
    String realmGet$avatar();
    String realmGet$blog_id();
    BlogLabelInfo realmGet$charm();
    String realmGet$content();
    String realmGet$dateline();
    String realmGet$floor();
    int realmGet$gender();
    String realmGet$ispraises();
    String realmGet$nickname();
    String realmGet$praises_num();
    String realmGet$replyto_content();
    String realmGet$replyto_dateline();
    String realmGet$replyto_floor();
    String realmGet$replyto_id();
    String realmGet$replyto_nickname();
    String realmGet$replyto_userid();
    RealmList realmGet$tags();
    BlogLabelInfo realmGet$tuhao();
    String realmGet$userid();
    String realmGet$username();
    String realmGet$vip();
    void realmSet$age(String age);
    void realmSet$avatar(String avatar);
    void realmSet$blog_id(String blog_id);
    void realmSet$charm(BlogLabelInfo charm);
    void realmSet$content(String content);
    void realmSet$dateline(String dateline);
    void realmSet$floor(String floor);
    void realmSet$gender(int gender);
    void realmSet$ispraises(String ispraises);
    void realmSet$nickname(String nickname);
    void realmSet$praises_num(String praises_num);
    void realmSet$replyto_content(String replyto_content);
    void realmSet$replyto_dateline(String replyto_dateline);
    void realmSet$replyto_floor(String replyto_floor);
    void realmSet$replyto_id(String replyto_id);
    void realmSet$replyto_nickname(String replyto_nickname);
    void realmSet$replyto_userid(String replyto_userid);
    void realmSet$tags(RealmList tags);
    void realmSet$tuhao(BlogLabelInfo tuhao);
    void realmSet$userid(String userid);
    void realmSet$username(String username);
    void realmSet$vip(String vip);
}
