package app.model;

import com.google.gson.annotations.SerializedName;

import app.model2.r2;
import app.model2.w5;
import j.b.z8.p_2;

public class BadgeItem extends r2 implements w5 {
    @SerializedName("image")
    public String image;
    @SerializedName("name")
    public String name;
    @SerializedName("desc")
    public String desc;

    public BadgeItem() {
        if (this instanceof p_2) {
            ((p_2) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }
}
