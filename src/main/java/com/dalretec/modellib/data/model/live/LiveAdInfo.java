/*
 * Holds one activity entry from a live room's data: text, image, link, timing strings, colour
 * strings for most labels, an integer value and two PkUserInfo sides. Gson fills it from the JSON
 * object by the @SerializedName keys, and Realm can persist it, keeping our and enemy as links to
 * PkUserInfo rows. The realmGet$/realmSet$ methods implement Realm's proxy interface: here each
 * one returns or assigns its field, and a managed proxy subclass replaces them with database reads
 * and writes. LiveRoomResult reaches it through the room info's activity field.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class LiveAdInfo extends RealmObject implements Serializable, com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxyInterface {

    @SerializedName("type")
    public String type;
    @SerializedName("name")
    public String name;
    @SerializedName("img")
    public String img;
    @SerializedName("results")
    public String results;
    @SerializedName("results_color")
    public String results_color;
    @SerializedName("details")
    public String details;
    @SerializedName("details_color")
    public String details_color;
    @SerializedName("rank_name")
    public String rank_name;
    @SerializedName("rank_color")
    public String rank_color;
    @SerializedName("rank_top")
    public String rank_top;
    @SerializedName("rank_top_color")
    public String rank_top_color;
    @SerializedName("url")
    public String url;
    /**
     * starttime_total, endtime_total and showtime stay raw strings; nothing here parses them, so
     * any format check or conversion to a time belongs to the code that reads them.
     */
    @SerializedName("starttime_total")
    public String starttime_total;
    @SerializedName("endtime_total")
    public String endtime_total;
    @SerializedName("showtime")
    public String showtime;
    /**
     * our and enemy are nested JSON objects; because PkUserInfo is itself a RealmObject, Realm
     * stores them as linked rows, and either one is null when its key is absent.
     */
    @SerializedName("our")
    public PkUserInfo our;
    @SerializedName("enemy")
    public PkUserInfo enemy;
    @SerializedName("data_name")
    public String data_name;
    /**
     * Unlike its neighbours this is an int: Gson fails to parse the object if the value is not an
     * integer within int range, and a missing key leaves it 0.
     */
    @SerializedName("data")
    public int data;
    @SerializedName("data_name_color")
    public String data_name_color;
    @SerializedName("data_color")
    public String data_color;
    @SerializedName("name_color")
    public String name_color;

    /**
     * For a managed proxy this binds the object context before any accessor runs, while a plain
     * new LiveAdInfo() skips the branch and stays a detached object.
     */
    public LiveAdInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$img() {
        return img;
    }

    @Override
    public String realmGet$results() {
        return results;
    }

    @Override
    public String realmGet$results_color() {
        return results_color;
    }

    @Override
    public String realmGet$details() {
        return details;
    }

    @Override
    public String realmGet$details_color() {
        return details_color;
    }

    @Override
    public String realmGet$rank_name() {
        return rank_name;
    }

    @Override
    public String realmGet$rank_color() {
        return rank_color;
    }

    @Override
    public String realmGet$rank_top() {
        return rank_top;
    }

    @Override
    public String realmGet$rank_top_color() {
        return rank_top_color;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$starttime_total() {
        return starttime_total;
    }

    @Override
    public String realmGet$endtime_total() {
        return endtime_total;
    }

    @Override
    public String realmGet$showtime() {
        return showtime;
    }

    /**
     * On a plain instance this returns the same PkUserInfo that Gson built or that the setter was
     * given.
     */
    @Override
    public PkUserInfo realmGet$our() {
        return our;
    }

    @Override
    public PkUserInfo realmGet$enemy() {
        return enemy;
    }

    @Override
    public String realmGet$data_name() {
        return data_name;
    }

    @Override
    public int realmGet$data() {
        return data;
    }

    @Override
    public String realmGet$data_name_color() {
        return data_name_color;
    }

    @Override
    public String realmGet$data_color() {
        return data_color;
    }

    @Override
    public String realmGet$name_color() {
        return name_color;
    }

    /**
     * On a plain instance the setters only assign the field; on a managed proxy Realm routes them
     * to the database, which needs an open write transaction.
     */
    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$img(String img) {
        this.img = img;
    }

    @Override
    public void realmSet$results(String results) {
        this.results = results;
    }

    @Override
    public void realmSet$results_color(String results_color) {
        this.results_color = results_color;
    }

    @Override
    public void realmSet$details(String details) {
        this.details = details;
    }

    @Override
    public void realmSet$details_color(String details_color) {
        this.details_color = details_color;
    }

    @Override
    public void realmSet$rank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    @Override
    public void realmSet$rank_color(String rank_color) {
        this.rank_color = rank_color;
    }

    @Override
    public void realmSet$rank_top(String rank_top) {
        this.rank_top = rank_top;
    }

    @Override
    public void realmSet$rank_top_color(String rank_top_color) {
        this.rank_top_color = rank_top_color;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$starttime_total(String starttime_total) {
        this.starttime_total = starttime_total;
    }

    @Override
    public void realmSet$endtime_total(String endtime_total) {
        this.endtime_total = endtime_total;
    }

    @Override
    public void realmSet$showtime(String showtime) {
        this.showtime = showtime;
    }

    /**
     * Passing null clears the link; the object passed is stored without any check.
     */
    @Override
    public void realmSet$our(PkUserInfo our) {
        this.our = our;
    }

    @Override
    public void realmSet$enemy(PkUserInfo enemy) {
        this.enemy = enemy;
    }

    @Override
    public void realmSet$data_name(String data_name) {
        this.data_name = data_name;
    }

    @Override
    public void realmSet$data(int data) {
        this.data = data;
    }

    @Override
    public void realmSet$data_name_color(String data_name_color) {
        this.data_name_color = data_name_color;
    }

    @Override
    public void realmSet$data_color(String data_color) {
        this.data_color = data_color;
    }

    @Override
    public void realmSet$name_color(String name_color) {
        this.name_color = name_color;
    }
}
