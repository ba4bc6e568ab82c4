package cn.velnodex.touliao.module.blogs;

import static app.Ui.drain;
import static app.Ui.idleUntil;
import static org.junit.Assert.*;

import android.content.Intent;

import com.mo.chat.R;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;

import app.BackendTest;
import cn.velnodex.touliao.module.HomeActivity;
import localserver.BlogEndpoints;

/** Publishing a picture blog (B6) from the blogs tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BlogPublishTest extends BackendTest {

    @Test
    public void aPictureBlogIsUploadedAndPublished() throws Exception {
        String ivy = BlogTest.signUp("13720000009", "Ivy", 2);
        HomeActivity home = BlogScreensTest.blogsTab();
        drain(home);
        BlogScreensTest.settle();
        BlogScreensTest.tabOf(home).btn_send.performClick();
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(PostImgDynamicActivity.class.getName(), intent.getComponent().getClassName());
        PostImgDynamicActivity post = Robolectric.buildActivity(PostImgDynamicActivity.class, intent).setup().get();

        // nothing picked: sending only asks for media
        BlogScreensTest.settle();
        post.tv_send.performClick();
        BlogScreensTest.settle();
        assertFalse(post.isFinishing());

        // the gallery (a device) hands back a picture the test made, as the media screen does (saved pick, result 100)
        File picture = new File(post.getCacheDir(), "b6.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC,
                "[{\"path\":\"" + picture.getPath() + "\",\"pictureType\":\"image/jpeg\",\"mimeType\":1}]");
        post.onActivityResult(188, 100, null);
        assertEquals(2, post.rv_pic.getAdapter().getItemCount()); // the picture and the add button

        ((android.widget.EditText) post.findViewById(R.id.et_content)).setText("B6 my picture");
        BlogScreensTest.settle();
        post.tv_send.performClick();
        idleUntil(post::isFinishing);
        BlogEndpoints.Blog blog = BlogScreensTest.stored("B6 my picture");
        assertEquals(ivy, blog.userId);
        assertTrue(blog.pictures.matches("http://[^,]+/files/[^,]+"));
    }
}
