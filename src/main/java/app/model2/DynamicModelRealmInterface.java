package app.model2;

import com.dalretec.modellib.data.model.dynamic.BlogLabelInfo;
import io.realm.RealmList;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface DynamicModelRealmInterface {
    String realmGet$age();
    String realmGet$avatar();
    RealmList realmGet$blog_comment();
    String realmGet$blogid();
    BlogLabelInfo realmGet$charm();
    String realmGet$city();
    String realmGet$comments();
    String realmGet$description();
    int realmGet$gender();
    boolean realmGet$isAdd();
    int realmGet$isfollowed();
    String realmGet$lasttime();
    int realmGet$locked();
    String realmGet$nickname();
    RealmList realmGet$picturelist();
    String realmGet$pictures();
    int realmGet$praised();
    int realmGet$praises();
    int realmGet$shares();
    RealmList realmGet$tags();
    BlogLabelInfo realmGet$tuhao();
    String realmGet$userid();
    String realmGet$username();
    String realmGet$videoRateText();
    int realmGet$video_time();
    String realmGet$video_url();
    String realmGet$views();
    String realmGet$vip();
    void realmSet$age(String age);
    void realmSet$avatar(String avatar);
    void realmSet$blog_comment(RealmList blog_comment);
    void realmSet$blogid(String blogid);
    void realmSet$charm(BlogLabelInfo charm);
    void realmSet$city(String city);
    void realmSet$comments(String comments);
    void realmSet$description(String description);
    void realmSet$gender(int gender);
    void realmSet$isAdd(boolean isAdd);
    void realmSet$isfollowed(int isfollowed);
    void realmSet$lasttime(String lasttime);
    void realmSet$locked(int locked);
    void realmSet$nickname(String nickname);
    void realmSet$picturelist(RealmList picturelist);
    void realmSet$pictures(String pictures);
    void realmSet$praised(int praised);
    void realmSet$praises(int praises);
    void realmSet$shares(int shares);
    void realmSet$tags(RealmList tags);
    void realmSet$tuhao(BlogLabelInfo tuhao);
    void realmSet$userid(String userid);
    void realmSet$username(String username);
    void realmSet$videoRateText(String videoRateText);
    void realmSet$video_time(int video_time);
    void realmSet$video_url(String video_url);
    void realmSet$views(String views);
    void realmSet$vip(String vip);
}
