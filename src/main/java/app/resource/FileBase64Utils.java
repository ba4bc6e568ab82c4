/*
 * Converts between files and Base64 text using Android's Base64 with DEFAULT flags, which inserts
 * line breaks into encoded output. Reading loads the whole file into memory in 2 KB chunks before
 * encoding. Writing decodes the whole string and streams it into a file in the app's external
 * pictures directory. Both directions print and swallow exceptions and return null on failure.
 */
package app.resource;

import android.os.Environment;
import android.util.Base64;

import app.ids.AppContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileBase64Utils {
    public  static  String encodeBase64(byte[] content){
        return Base64.encodeToString(content,Base64.DEFAULT);
    }


    /**
     * 根据文件路径获取文件，然后转成base64
     */
    public static String fileToBase64ByPath(String path){
        // A missing or unreadable path surfaces as an exception inside fileToBase64, which then
        // returns null.
        File file = new File(path);
        return fileToBase64(file);
    }

    /**
     * 读取文件转成base64
     */
    public  static String fileToBase64(File from){
        InputStream in = null;
        ByteArrayOutputStream out = null;
        String base64 = null;

        try {
            out = new ByteArrayOutputStream();
            in = new FileInputStream(from);


            byte [] buf = new byte[2048];
            int count = 0;
            while ((count = in.read(buf)) != -1){
                out.write(buf,0,count);
            }

            // Encoding runs only after the loop reaches end of file; an empty file gives an empty
            // string, not null.
            base64 = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();
        } finally{
            if(in != null)
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if(out != null)
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return base64;
    }

    /**
     * 将base64编码转换为文件保存
     */
    public static String saveBase64ToFile(String baseCode,String saveFileName) {
        //在外部存储的图片目录中新建文件，把解码后的字节写入该文件
        File dexFile = new File(AppContext.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES), saveFileName);

        byte[] dexByte = null;
        InputStream input = null;
        OutputStream output = null;
        String path = null;

        try {
            dexByte = Base64.decode(baseCode, Base64.DEFAULT);
            input = new ByteArrayInputStream(dexByte);
            // Creates the file or truncates it, so an existing file with the same name is
            // overwritten.
            output = new FileOutputStream(dexFile);// 打开文件输出流
            byte[] buf = new byte[1024];
            int bytesRead;
            while (-1 != (bytesRead = input.read(buf))) {
                output.write(buf, 0, bytesRead); // 写入读取到的字节
            }
            // Set only after every byte is written, so a null return means decoding or writing
            // failed. Invalid Base64 makes decode throw IllegalArgumentException, which the catch
            // also absorbs.
            path = dexFile.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed even after a failure, and close errors are ignored so the
            // path computed above is still returned.
            if (output != null) {
                try {
                    output.close();// 关闭输出流
                } catch (IOException e) {
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
        return path;
    }

}
