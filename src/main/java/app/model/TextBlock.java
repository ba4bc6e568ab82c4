package app.model;

import com.google.gson.annotations.SerializedName;

import app.model2.e4;

public class TextBlock extends j.b.r2 implements e4 {

    @SerializedName("content")
    public String content;

    public TextBlock() {
        if (this instanceof j.b.z8.p_2) {
            ((j.b.z8.p_2)this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$content() {
        return this.content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }
}
