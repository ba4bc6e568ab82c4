package io.realm;

import com.dalretec.modellib.data.model.live.PkUserInfo;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxyInterface {
    int realmGet$data();
    String realmGet$data_color();
    String realmGet$data_name();
    String realmGet$data_name_color();
    String realmGet$details();
    String realmGet$details_color();
    String realmGet$endtime_total();
    PkUserInfo realmGet$enemy();
    String realmGet$img();
    String realmGet$name();
    String realmGet$name_color();
    PkUserInfo realmGet$our();
    String realmGet$rank_color();
    String realmGet$rank_name();
    String realmGet$rank_top();
    String realmGet$rank_top_color();
    String realmGet$results();
    String realmGet$results_color();
    String realmGet$showtime();
    String realmGet$starttime_total();
    String realmGet$type();
    String realmGet$url();
    void realmSet$data(int data);
    void realmSet$data_color(String data_color);
    void realmSet$data_name(String data_name);
    void realmSet$data_name_color(String data_name_color);
    void realmSet$details(String details);
    void realmSet$details_color(String details_color);
    void realmSet$endtime_total(String endtime_total);
    void realmSet$enemy(PkUserInfo enemy);
    void realmSet$img(String img);
    void realmSet$name(String name);
    void realmSet$name_color(String name_color);
    void realmSet$our(PkUserInfo our);
    void realmSet$rank_color(String rank_color);
    void realmSet$rank_name(String rank_name);
    void realmSet$rank_top(String rank_top);
    void realmSet$rank_top_color(String rank_top_color);
    void realmSet$results(String results);
    void realmSet$results_color(String results_color);
    void realmSet$showtime(String showtime);
    void realmSet$starttime_total(String starttime_total);
    void realmSet$type(String type);
    void realmSet$url(String url);
}
