package app.model.dynamic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import app.cache.Cascadable;
import app.model2.j8;

public class DynamicBlogList
        extends RealmObject
        implements Cascadable, j8
{
    @PrimaryKey
    @Expose(serialize = false, deserialize = false)
    public String key;

    @SerializedName("blogs")
    public RealmList<DynamicModel> blogs;

    public DynamicBlogList() {
        // a managed proxy binds its realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void cascadeDelete() {
        if(q3() != null) {
            for (int i = 0; i <q3().size(); i++ )
            {
              DynamicModel model = (DynamicModel) q3().get(i);
              if(model != null) {
                  model.cascadeDelete();
              }
            }
            q3().deleteAllFromRealm();
        }
        deleteFromRealm();
    }

    @Override
    public String H() {
        return key;
    }

    @Override
    public void U1(RealmList blogs) {
        this.blogs  = blogs;
    }

    @Override
    public RealmList q3() {
        return blogs;
    }

    @Override
    public void s(String key) {
        this.key = key;
    }
}
