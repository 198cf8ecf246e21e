/*
 * Plain holder for one post in the post list: its title, content, time text, author name, id,
 * reply count and up to three image files. Each field is read and written through a getter and
 * setter with no checks.
 */
package com.pelvebex.zz.ui;

import java.io.File;

//帖子列表的一条：标题、内容、时间、作者、回复数和最多三张图片
public class usertext {

    // A null file means that image is absent; qy_convert picks the item type from them.
    private File File1;
    private File File2;
    private File File3;
    /**
     * Push_data holds the time as text; nothing here parses it.
     */
    private String Push_title;
    private String Push_content;
    private String Push_data;
    private String Uer_name;
    private String Pushid;
    /**
     * Boxed, so an unset count is null, and unboxing it to an int throws a NullPointerException.
     */
    private Integer Count;

    public File getFile1() {
        return File1;
    }

    public void setFile1(File file1) {
        File1 = file1;
    }

    public File getFile2() {
        return File2;
    }

    public void setFile2(File file2) {
        File2 = file2;
    }

    public File getFile3() {
        return File3;
    }

    public void setFile3(File file3) {
        File3 = file3;
    }

    public String getPush_title() {
        return Push_title;
    }

    public void setPush_title(String push_title) {
        Push_title = push_title;
    }

    public String getPush_content() {
        return Push_content;
    }

    public void setPush_content(String push_content) {
        Push_content = push_content;
    }

    public String getPush_data() {
        return Push_data;
    }

    public void setPush_data(String push_data) {
        Push_data = push_data;
    }

    public String getUer_name() {
        return Uer_name;
    }

    public void setUer_name(String uer_name) {
        Uer_name = uer_name;
    }

    public String getPushid() {
        return Pushid;
    }

    public void setPushid(String pushid) {
        Pushid = pushid;
    }

    public Integer getCount() {
        return Count;
    }

    public void setCount(Integer count) {
        Count = count;
    }
}
